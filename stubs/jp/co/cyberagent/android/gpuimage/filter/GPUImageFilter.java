// Stand-in for GPUImage's GPUImageFilter: the identity filter; subclasses change each pixel on the CPU.
package jp.co.cyberagent.android.gpuimage.filter;

import android.graphics.Bitmap;

public class GPUImageFilter {
    /** Returns a new ARGB bitmap: src with map() applied to every pixel, alpha kept. */
    public Bitmap apply(Bitmap src) {
        int w = src.getWidth(), h = src.getHeight();
        int[] px = new int[w * h];
        src.getPixels(px, 0, w, 0, 0, w, h);
        float[] c = new float[3];
        for (int i = 0; i < px.length; i++) {
            int p = px[i];
            c[0] = (p >> 16 & 255) / 255f;
            c[1] = (p >> 8 & 255) / 255f;
            c[2] = (p & 255) / 255f;
            map(c, (i % w + 0.5f) / w, (i / w + 0.5f) / h);
            px[i] = p & 0xff000000 | ch(c[0]) << 16 | ch(c[1]) << 8 | ch(c[2]);
        }
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(px, 0, w, 0, 0, w, h);
        return out;
    }

    /** Changes c (red, green, blue in 0..1) of the pixel at (x, y), both 0..1 across the image. */
    protected void map(float[] c, float x, float y) {
        for (int i = 0; i < 3; i++) {
            c[i] = channel(c[i]);
        }
    }

    /** Per-channel filters override this instead of map. */
    protected float channel(float v) {
        return v;
    }

    protected static float lum(float[] c) {
        return 0.299f * c[0] + 0.587f * c[1] + 0.114f * c[2];
    }

    protected static float mix(float a, float b, float t) {
        return a + (b - a) * t;
    }

    private static int ch(float v) {
        return Math.round(Math.max(0f, Math.min(1f, v)) * 255);
    }
}
