// Stand-in for the cropper library's CropImageView: shows a bitmap fitted in the view with a crop rectangle that a drag moves (or, from a corner, resizes) and hands back the pixels inside it.
package com.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CropImageView extends View {
    private static final int LEFT = 1, TOP = 2, RIGHT = 4, BOTTOM = 8, MIN_SIZE = 16;

    private Bitmap bitmap;
    private boolean fixedAspectRatio;
    /** The crop rectangle in bitmap pixels. */
    private final RectF crop = new RectF();
    private final Paint paint = new Paint();
    private float scale, offsetX, offsetY, lastX, lastY;
    /** The rectangle's edges the current drag moves. */
    private int edges;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(3f);
    }

    public void setFixedAspectRatio(boolean fixed) {
        fixedAspectRatio = fixed;
    }

    /** Shows the bitmap; the crop rectangle covers it whole unless the new one has the same size. */
    public void setImageBitmap(Bitmap newBitmap) {
        if (bitmap == null || bitmap.getWidth() != newBitmap.getWidth() || bitmap.getHeight() != newBitmap.getHeight()) {
            crop.set(0, 0, newBitmap.getWidth(), newBitmap.getHeight());
        }
        bitmap = newBitmap;
        fit();
        invalidate();
    }

    public Bitmap getImageBitmap() {
        return bitmap;
    }

    public Bitmap getCroppedImage() {
        return Bitmap.createBitmap(bitmap, Math.round(crop.left), Math.round(crop.top),
                Math.round(crop.width()), Math.round(crop.height()));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fit();
    }

    private void fit() {
        if (bitmap == null) {
            return;
        }
        scale = Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
        offsetX = (getWidth() - bitmap.getWidth() * scale) / 2;
        offsetY = (getHeight() - bitmap.getHeight() * scale) / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) {
            return;
        }
        canvas.save();
        canvas.translate(offsetX, offsetY);
        canvas.scale(scale, scale);
        canvas.drawBitmap(bitmap, 0, 0, null);
        canvas.restore();
        canvas.drawRect(offsetX + crop.left * scale, offsetY + crop.top * scale,
                offsetX + crop.right * scale, offsetY + crop.bottom * scale, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null || scale == 0) {
            return false;
        }
        // the touch in bitmap pixels
        float x = (event.getX() - offsetX) / scale;
        float y = (event.getY() - offsetY) / scale;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float reach = 24 * getResources().getDisplayMetrics().density / scale;
                boolean nearLeft = Math.abs(x - crop.left) < reach, nearRight = Math.abs(x - crop.right) < reach;
                boolean nearTop = Math.abs(y - crop.top) < reach, nearBottom = Math.abs(y - crop.bottom) < reach;
                if ((nearLeft || nearRight) && (nearTop || nearBottom)) {
                    edges = (nearLeft ? LEFT : RIGHT) | (nearTop ? TOP : BOTTOM);
                } else {
                    edges = crop.contains(x, y) ? LEFT | TOP | RIGHT | BOTTOM : 0;
                }
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                float dx = x - lastX, dy = y - lastY;
                if (fixedAspectRatio && edges != (LEFT | TOP | RIGHT | BOTTOM)) {
                    // a corner follows the drag's horizontal part and keeps the ratio
                    boolean sameSide = ((edges & LEFT) != 0) == ((edges & TOP) != 0);
                    dy = dx * crop.height() / crop.width() * (sameSide ? 1 : -1);
                }
                RectF moved = new RectF(crop);
                moved.left += (edges & LEFT) != 0 ? dx : 0;
                moved.right += (edges & RIGHT) != 0 ? dx : 0;
                moved.top += (edges & TOP) != 0 ? dy : 0;
                moved.bottom += (edges & BOTTOM) != 0 ? dy : 0;
                // a step that would leave the image or shrink the rectangle below its minimum is dropped
                if (moved.left >= 0 && moved.top >= 0 && moved.right <= bitmap.getWidth()
                        && moved.bottom <= bitmap.getHeight() && moved.width() >= MIN_SIZE && moved.height() >= MIN_SIZE) {
                    crop.set(moved);
                    invalidate();
                }
                break;
            default:
                edges = 0;
        }
        lastX = x;
        lastY = y;
        return edges != 0;
    }
}
