/*
 * Checks three custom views on their own, without an activity. For the colour strip, it checks
 * which colour a touch picks and that the choice survives a real Parcel round trip through
 * SavedState. For the photo view, it checks that the measured height follows the drawable's aspect
 * ratio. For the colour circle, it checks which pixels get painted under native graphics.
 */
package com.telvivo.mytext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.bramerel.pe.naam.likhe.photo.pe.naam.likhna.free.apps.CircularColorView;
import com.telvivo.common_library.ScalableImageView;
import com.telvivo.linecolorpicker.LineColorPicker;

import colorpicker.SavedState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The colour strip, the photo view and the colour circle. */
@RunWith(RobolectricTestRunner.class)
public class CustomViewsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void colourStripPicksTheSegmentUnderTheFingerAndKeepsItThroughSavedState() {
        // Four colours across 400 px give 100 px segments; x = 250 lies in the third one, 200 to
        // 300, which is blue.
        LineColorPicker picker = new LineColorPicker(app, null);
        picker.setColors(new int[] {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW});
        // Calling layout sets the width the touch mapping divides, without a measure pass.
        picker.layout(0, 0, 400, 40);
        picker.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 250, 20, 0));
        picker.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 250, 20, 0));
        assertEquals(Color.BLUE, picker.getColor());

        // Writing to and reading from a real Parcel tests the SavedState creator, not just the
        // object handed back.
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(picker.onSaveInstanceState(), 0);
        // The read position is rewound to the start before reading.
        parcel.setDataPosition(0);
        // SavedState's class loader is passed so readParcelable can find its creator.
        Parcelable state = parcel.readParcelable(SavedState.class.getClassLoader());
        LineColorPicker restored = new LineColorPicker(app, null);
        // The restored picker gets the same palette the saved one had.
        restored.setColors(new int[] {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW});
        restored.onRestoreInstanceState(state);
        assertEquals(Color.BLUE, restored.getColor());
        assertTrue(restored.hasSelection);
    }

    @Test
    public void photoViewTakesItsHeightFromTheDrawablesRatio() {
        ScalableImageView view = new ScalableImageView(app, null);
        // A height spec of 0 is UNSPECIFIED with size 0; with no drawable the view measures 0
        // tall.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        assertEquals(0, view.getMeasuredHeight());
        view.setImageBitmap(Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888));
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        assertEquals(1080, view.getMeasuredWidth());
        // Worked number: an 800x600 drawable at a width of 1080 gives 1080 * 600 / 800 = 810.
        assertEquals(810, view.getMeasuredHeight());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void colourCircleIsDrawnInTheChosenColour() {
        CircularColorView view = new CircularColorView(app, null);
        view.setColor(Color.GREEN);
        view.layout(0, 0, 100, 100);
        Bitmap drawn = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(drawn));
        // The centre and (50, 8) lie inside the disc, while (50, 3) and the corner (5, 5) do not.
        // So the circle's top edge sits between y 3 and 8, inset from the 100 px bounds.
        assertEquals(Color.GREEN, drawn.getPixel(50, 50));
        assertEquals(Color.GREEN, drawn.getPixel(50, 8));
        assertEquals(Color.TRANSPARENT, drawn.getPixel(50, 3));
        assertEquals(Color.TRANSPARENT, drawn.getPixel(5, 5));
    }
}
