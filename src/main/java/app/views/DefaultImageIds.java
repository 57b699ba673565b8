package app.views;

import com.bramerel.pe.naam.likhe.photo.pe.naam.likhna.free.apps.R;

/**
 * The editor's built-in textures: defaultIdMap holds the full images a tap loads, defaultSpareIds
 * the strip's thumbnails (the same drawables, shown small), index for index.
 */
public final class DefaultImageIds {
    public static int[] defaultIdMap = {R.drawable.texture_1, R.drawable.texture_2, R.drawable.texture_3};
    public static int[] defaultSpareIds = {R.drawable.texture_1, R.drawable.texture_2, R.drawable.texture_3};
}
