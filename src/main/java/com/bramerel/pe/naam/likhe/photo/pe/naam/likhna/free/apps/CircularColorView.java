/*
 * Custom view that draws a single filled circle in one colour, starting transparent. setColor
 * updates the colour and the one Paint object and calls invalidate, so the next onDraw paints the
 * circle in the new colour.
 */
package com.bramerel.pe.naam.likhe.photo.pe.naam.likhna.free.apps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class CircularColorView extends View {
    public int color;
    public final Paint paint;

    public CircularColorView(Context context, AttributeSet attrs) {
        super(context, attrs);

        color = Color.TRANSPARENT;
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
    }

    public int getColor() {
        return color;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The centre uses integer halves and the radius comes from the width alone, minus 5
        // pixels. For a 100×60 view the radius is 45, so the circle runs past the top and bottom
        // and is clipped there.
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, (getWidth() / 2) - 5, paint);
        super.onDraw(canvas);
    }

    public void setColor(int pickedColor) {
        color = pickedColor;
        paint.setColor(color);
        invalidate();
    }
}
