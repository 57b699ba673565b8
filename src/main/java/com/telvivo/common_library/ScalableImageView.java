package com.telvivo.common_library;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import listener.OnImageSizeChangedListener;

/**
 * ImageView that fills the available width and takes its height from the drawable's aspect ratio.
 */
public class ScalableImageView extends ImageView {

    // Width from the most recent measure pass
    public static int lastMeasuredWidth;

    public OnImageSizeChangedListener sizeChangeListener;

    public ScalableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        sizeChangeListener = null;
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * Uses the full available width and derives the height from the
     * drawable's aspect ratio. Falls back to the default measuring on error.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {
            Drawable drawable = this.getDrawable();
            // With no drawable the view measures 0x0 and takes no space.
            if (drawable == null) {
                setMeasuredDimension(0, 0);
                return;
            }

            int width = 0;
            int height = 0;
            // The value is static, so all instances share it and the last view measured wins.
            lastMeasuredWidth = width = MeasureSpec.getSize(widthMeasureSpec);
            int intrinsicH = drawable.getIntrinsicHeight();
            int intrinsicW = drawable.getIntrinsicWidth();
            // Multiplying before dividing keeps precision: width 1080 with an 800x600 drawable
            // gives 1080 * 600 / 800 = 810. An intrinsic width of 0 throws ArithmeticException and
            // lands in the fallback.
            height = width * intrinsicH / intrinsicW;

            setMeasuredDimension(width, height);
        } catch (Exception e) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Size changes are not passed on to the base class
    }

    /**
     * Sets the listener for size changes of this view.
     *
     * @param listener the listener to keep
     */
    public void setOnImageViewSizeChanged(OnImageSizeChangedListener listener) {
        sizeChangeListener = listener;
    }

}
