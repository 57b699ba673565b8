/*
 * Holds two fixed int tables filled once when the class loads: five values in themeIds and three
 * in tintIds.
 */
package app.views;

public abstract class ResourceIds {
    public static final int[] themeIds;
    public static final int[] tintIds;

    static {
        themeIds = new int[] { 2130903109,
                2130903110,
                2130903596,
                2130903668,
                2130903714 };
        tintIds = new int[] { 2130903371,
                2130904048,
                2130904151 };
    }

}
