// Stand-in for GPUImage's offscreen GPUImage: renders bitmaps through a filter, here on the CPU.
package imaging;

import android.content.Context;
import android.graphics.Bitmap;

import filters.ImageFilter;

public class FilterRenderer {
    private ImageFilter filter = new ImageFilter();

    public FilterRenderer(Context context) {
    }

    public void setFilter(ImageFilter filter) {
        this.filter = filter;
    }

    /** A new bitmap: src through the current filter. */
    public Bitmap render(Bitmap src) {
        return filter.apply(src);
    }
}
