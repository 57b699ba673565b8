package com.telvivo.sticker;

import android.graphics.Bitmap;

/**
 * Bitmaps handed between the editor's screens. currentBitmap is the photo being edited (the
 * filter, crop and texture screens read and replace it); finalBitmap is the snapshot that
 * SaveImageTask writes out.
 */
public final class Utility {
    public static Bitmap currentBitmap;
    public static Bitmap finalBitmap;
    public static int[][] grid;
}
