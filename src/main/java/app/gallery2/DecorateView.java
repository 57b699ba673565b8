package app.gallery2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.View;

/**
 * A text or sticker laid over the photo. It fills its container and draws its content around its
 * own position; when selected it draws a frame with a remove handle (top left) and a scale handle
 * (bottom right). Dragging the content moves it, dragging the scale handle scales it about its
 * centre, tapping the remove handle takes the view off its container.
 */
public abstract class DecorateView extends View {

    private static final int NONE = 0, DRAG = 1, SCALE = 2;

    /** The content's frame in view coordinates, as last drawn or touched. */
    public final RectF frame = new RectF();
    private final Bitmap removeBitmap;
    private final Bitmap scaleBitmap;
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int touchSlop;
    private boolean selected;
    private SelectionListener selectionListener;
    private int mode = NONE;
    private float downX, downY, lastX, lastY, lastDistance;
    private boolean moved;

    protected DecorateView(Context context, Bitmap removeBitmap, Bitmap scaleBitmap) {
        super(context);
        this.removeBitmap = removeBitmap;
        this.scaleBitmap = scaleBitmap;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2f);
        framePaint.setColor(Color.WHITE);
    }

    /** The content's scaled bounds around its position. */
    protected abstract RectF contentBounds();

    protected abstract void drawContent(Canvas canvas, RectF bounds);

    /** Moves the content by (dx, dy) and multiplies its scale by factor, in its saved state. */
    protected abstract void transform(float dx, float dy, float factor);

    /** A tap on the content that did not move it. */
    protected void onSingleTap() {
    }

    /** A touch on a handle other than remove and scale; true when it is taken. */
    protected boolean onHandleTouched(float x, float y) {
        return false;
    }

    public boolean isDecorateViewSelected() {
        return selected;
    }

    public void setDecorateViewSelected(boolean selected) {
        this.selected = selected;
    }

    protected void setSelectionListener(SelectionListener listener) {
        selectionListener = listener;
    }

    /** Whether (x, y) falls on the handle bitmap centred on (cx, cy). */
    protected static boolean onHandle(Bitmap handle, float cx, float cy, float x, float y) {
        return handle != null && Math.abs(x - cx) <= handle.getWidth() / 2f && Math.abs(y - cy) <= handle.getHeight() / 2f;
    }

    protected static void drawHandle(Canvas canvas, Bitmap handle, float cx, float cy) {
        if (handle != null) {
            canvas.drawBitmap(handle, cx - handle.getWidth() / 2f, cy - handle.getHeight() / 2f, null);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        frame.set(contentBounds());
        drawContent(canvas, frame);
        if (selected) {
            canvas.drawRect(frame, framePaint);
            drawHandle(canvas, removeBitmap, frame.left, frame.top);
            drawHandle(canvas, scaleBitmap, frame.right, frame.bottom);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                frame.set(contentBounds());
                if (selected && onHandle(removeBitmap, frame.left, frame.top, x, y)) {
                    ((ViewGroup) getParent()).removeView(this);
                    return true;
                }
                if (selected && onHandle(scaleBitmap, frame.right, frame.bottom, x, y)) {
                    mode = SCALE;
                    lastDistance = (float) Math.hypot(x - frame.centerX(), y - frame.centerY());
                    return true;
                }
                if (selected && onHandleTouched(x, y)) {
                    return true;
                }
                if (!frame.contains(x, y)) {
                    return false;
                }
                mode = DRAG;
                moved = false;
                downX = lastX = x;
                downY = lastY = y;
                selected = true;
                if (selectionListener != null) {
                    selectionListener.onSelected(this);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mode == DRAG) {
                    moved |= Math.hypot(x - downX, y - downY) > touchSlop;
                    transform(x - lastX, y - lastY, 1f);
                    lastX = x;
                    lastY = y;
                } else if (mode == SCALE) {
                    float distance = (float) Math.hypot(x - frame.centerX(), y - frame.centerY());
                    // Too near the centre the ratio jumps; such moves are skipped.
                    if (distance > touchSlop && lastDistance > touchSlop) {
                        transform(0f, 0f, distance / lastDistance);
                        lastDistance = distance;
                    }
                }
                frame.set(contentBounds());
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mode == DRAG && !moved && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    onSingleTap();
                }
                mode = NONE;
                return true;
            default:
                return mode != NONE;
        }
    }
}
