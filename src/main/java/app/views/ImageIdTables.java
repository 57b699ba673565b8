/*
 * Holds two static int arrays shared across the app; the static block sets both to null.
 */
package app.views;

import java.util.ArrayList;

public abstract class ImageIdTables {
    public static int[] spareIds;

    public static int[] idMap;

    static {
        ArrayList<Integer> list = new ArrayList<>();

        idMap = null;
        spareIds = null;
    }

}
