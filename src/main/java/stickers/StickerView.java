/*
 * Draws one sticker bitmap into a box worked out from its StickerData on each request. Moves and
 * scaling are written straight back into that same data, so the data object is the one record of
 * position and size. The remove and scale handle bitmaps go to DecorateView, whose hooks this
 * class overrides.
 */
package stickers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;

import app.gallery2.DecorateView;
import app.gallery2.SelectionListener;

/**
 * A sticker on the photo: its bitmap drawn around the position kept in its StickerData, at the
 * data's scale.
 */
public class StickerView extends DecorateView {

    private final Bitmap sticker;
    private final StickerData stickerData;

    /** resourceId and index repeat the data's own (the editor passes both). */
    public StickerView(Context context, Bitmap sticker, StickerData stickerData, Bitmap removeBitmap,
            Bitmap scaleBitmap, int resourceId, int index) {
        super(context, removeBitmap, scaleBitmap);
        this.sticker = sticker;
        this.stickerData = stickerData;
    }

    public void setTextAndStickerSelectedListner(SelectionListener listener) {
        setSelectionListener(listener);
    }

    public StickerData getStickerData() {
        return stickerData;
    }

    @Override
    protected RectF contentBounds() {
        // The box is centred on (x, y) and sized by scale. For example, a 100x60 bitmap at scale 2
        // centred at (200, 150) spans 100 to 300 across and 90 to 210 down.
        float halfWidth = sticker.getWidth() * stickerData.scale / 2f;
        float halfHeight = sticker.getHeight() * stickerData.scale / 2f;
        return new RectF(stickerData.x - halfWidth, stickerData.y - halfHeight,
                stickerData.x + halfWidth, stickerData.y + halfHeight);
    }

    @Override
    protected void drawContent(Canvas canvas, RectF bounds) {
        // A null source rect draws the whole bitmap stretched into bounds, and a null paint uses
        // default drawing.
        canvas.drawBitmap(sticker, null, bounds, null);
    }

    @Override
    protected void transform(float dx, float dy, float factor) {
        // Deltas add to the position and factors multiply into the scale, so gestures compound:
        // two factors of 1.5 give 2.25.
        stickerData.x += dx;
        stickerData.y += dy;
        stickerData.scale *= factor;
    }
}
