// Stand-in for the Google Mobile Ads SDK's AdSize: a banner's width and height in dp.
package com.google.android.gms.ads;

public class AdSize {
    /** INVALID: no size worked out yet. */
    public static final AdSize i = new AdSize(0, 0);
    /** BANNER: the fixed 320x50 size. */
    public static final AdSize k = new AdSize(320, 50);

    public final int width;
    public final int height;
    /** Set for an inline adaptive size. */
    public boolean d;

    public AdSize(int widthDp, int heightDp) {
        width = widthDp;
        height = heightDp;
    }
}
