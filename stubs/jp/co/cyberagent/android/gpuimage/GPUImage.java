// Stand-in for GPUImage's offscreen GPUImage: renders bitmaps through a filter, here on the CPU.
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class GPUImage {
    private GPUImageFilter filter = new GPUImageFilter();

    public GPUImage(Context context) {
    }

    public void setFilter(GPUImageFilter filter) {
        this.filter = filter;
    }

    /** A new bitmap: src through the current filter. */
    public Bitmap render(Bitmap src) {
        return filter.apply(src);
    }
}
