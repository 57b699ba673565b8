/*
 * Draws a text from its TextData and changes that same TextData in place as the user drags or
 * scales it, so the object the editor re-edits always holds the latest position and scale.
 * contentBounds measures the text at its scaled size around (x, y). DecorateView uses that frame
 * to draw, hit-test and place the handles, and this class adds three more handles on top.
 */
package app.gallery2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import textinput.TextTapListener;

/**
 * A text on the photo, drawn from its TextData. Besides the remove and scale handles, a selected
 * text shows the edit handle (top right, re-opens the editor like a tap on the text), the switch
 * handle (bottom left) and the bar above its frame.
 */
public class TextDecorateView extends DecorateView {

    public final TextData textData;
    private final Bitmap editBitmap;
    private final Bitmap switchBitmap;
    private final Bitmap barBitmap;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private TextTapListener tapListener;

    public TextDecorateView(Context context, TextData textData, Bitmap removeBitmap, Bitmap scaleBitmap,
            Bitmap editBitmap, Bitmap switchBitmap, Bitmap barBitmap) {
        super(context, removeBitmap, scaleBitmap);
        this.textData = textData;
        this.editBitmap = editBitmap;
        this.switchBitmap = switchBitmap;
        this.barBitmap = barBitmap;
    }

    public void setTextAndStickerViewSelectedListener(SelectionListener listener) {
        setSelectionListener(listener);
    }

    public void setSingleTapListener(TextTapListener listener) {
        tapListener = listener;
    }

    @Override
    protected RectF contentBounds() {
        // Both the width and the height use textSize times scale. For example, with textSize 48
        // and scale 1.5 the paint is set to 72 px, and the box is 72 px tall and centred on y.
        textPaint.setTextSize(textData.textSize * textData.scale);
        float halfWidth = textPaint.measureText(textData.text) / 2f;
        float halfHeight = textData.textSize * textData.scale / 2f;
        return new RectF(textData.x - halfWidth, textData.y - halfHeight, textData.x + halfWidth, textData.y + halfHeight);
    }

    @Override
    protected void drawContent(Canvas canvas, RectF bounds) {
        textPaint.setColor(textData.color);
        // The baseline sits one descent above the box bottom, so letters with descenders stay
        // inside the frame.
        canvas.drawText(textData.text, bounds.left, bounds.bottom - textPaint.descent(), textPaint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isDecorateViewSelected()) {
            drawHandle(canvas, editBitmap, frame.right, frame.top);
            drawHandle(canvas, switchBitmap, frame.left, frame.bottom);
            // The bar is centred a full bitmap height above the frame's top edge, which keeps it
            // clear of the frame line.
            drawHandle(canvas, barBitmap, frame.centerX(), frame.top - (barBitmap == null ? 0 : barBitmap.getHeight()));
        }
    }

    @Override
    protected void transform(float dx, float dy, float factor) {
        textData.x += dx;
        textData.y += dy;
        // Scale multiplies, so successive scale steps compound; contentBounds picks up the new
        // size on the next draw.
        textData.scale *= factor;
    }

    @Override
    protected boolean onHandleTouched(float x, float y) {
        // Only the edit handle is taken here. Touches on the switch handle or the bar return false
        // and go on to DecorateView's drag check.
        if (onHandle(editBitmap, frame.right, frame.top, x, y)) {
            onSingleTap();
            return true;
        }
        return false;
    }

    @Override
    protected void onSingleTap() {
        if (tapListener != null) {
            tapListener.onTap(this);
        }
    }
}
