// Stand-in for GPUImage's GPUImageView: shows its image through the current filter, rendered on the CPU.
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class GPUImageView extends View {
    private final Rect bounds = new Rect();
    private GPUImageFilter filter = new GPUImageFilter();
    private Bitmap image;
    private Bitmap rendered;
    private float ratio;

    public GPUImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Width / height the view keeps when measured. */
    public void setRatio(float ratio) {
        this.ratio = ratio;
        requestLayout();
    }

    public void setImage(Bitmap bitmap) {
        image = bitmap;
        b();
    }

    /** Takes effect at the next render (b() or refresh()). */
    public void setFilter(GPUImageFilter filter) {
        this.filter = filter;
    }

    /** Renders the image through the filter with the filter's current values and shows it. */
    public void b() {
        rendered = filter.apply(image);
        invalidate();
    }

    public void refresh() {
        b();
    }

    /** The image as shown: through the filter as last rendered. */
    public Bitmap capture() throws InterruptedException {
        return rendered;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (ratio <= 0) {
            super.onMeasure(widthSpec, heightSpec);
            return;
        }
        int w = MeasureSpec.getSize(widthSpec), h = MeasureSpec.getSize(heightSpec);
        if (w / ratio <= h) {
            h = Math.round(w / ratio);
        } else {
            w = Math.round(h * ratio);
        }
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (rendered != null) {
            bounds.set(0, 0, getWidth(), getHeight());
            canvas.drawBitmap(rendered, null, bounds, null);
        }
    }
}
