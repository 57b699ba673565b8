/*
 * Opens the filter screen with a photo placed in Utility.currentBitmap, the static field the
 * editor and the filter screen share, then presses its filter buttons, slider and compare button.
 * Filtered output is read back by capturing the GPU image view. The round trip from the editor
 * checks that Done replaces the shared bitmap with the filtered one. It also checks that the
 * editor shows that same bitmap after receiving the result.
 */
package com.dordador.photo.effect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;

import com.bramerel.pe.naam.likhe.photo.pe.naam.likhna.free.apps.R;
import com.telvivo.mytext.TextLibTestActivity;
import com.telvivo.sticker.Utility;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/**
 * Filter screen: from the editor to a filtered photo, and the rules of tap, slider and
 * compare. NATIVE graphics: the screen's previews come from ThumbnailUtils, which draws.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FiltersTest {
    /**
     * An opaque single colour makes every pixel of the photo the same, so one sampled pixel shows
     * a filter's effect.
     */
    private static final int PHOTO = 0xFF996633;

    private static Bitmap photo() {
        Bitmap b = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        b.eraseColor(PHOTO);
        return b;
    }

    private static EffectsActivity open() {
        Utility.currentBitmap = photo();
        return Robolectric.buildActivity(EffectsActivity.class).setup().get();
    }

    /**
     * Captures what the GPU view renders and samples the centre, (20, 15), of the 40 × 30 photo.
     */
    private static int shown(EffectsActivity a) throws InterruptedException {
        return a.gpuImageView.capture().getPixel(20, 15);
    }

    @Test
    public void filterChosenInEditorComesBackFiltered() {
        TextLibTestActivity editor = Robolectric.buildActivity(TextLibTestActivity.class).setup().get();
        Bitmap before = Utility.currentBitmap; // the editor's photo (orange placeholder)
        editor.findViewById(R.id.btnfilter).performClick();
        ShadowActivity.IntentForResult started = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(666, started.requestCode);

        EffectsActivity effects = Robolectric.buildActivity(EffectsActivity.class, started.intent).setup().get();
        assertEquals(106, ((BitmapDrawable) effects.btn25.getBackground()).getBitmap().getWidth());
        effects.btn1.performClick(); // grayscale preview and filter
        effects.doneImageButton.performClick();
        ShadowActivity result = shadowOf(effects);
        assertTrue(effects.isFinishing());
        // Done finishes with RESULT_OK after storing the filtered bitmap in Utility.currentBitmap.
        assertEquals(Activity.RESULT_OK, result.getResultCode());

        int px = Utility.currentBitmap.getPixel(20, 15);
        assertNotEquals(before.getPixel(20, 15), px);
        // Equal red, green and blue at the sampled pixel show that the grayscale filter reached
        // the shared bitmap.
        assertEquals(Color.red(px), Color.green(px));
        assertEquals(Color.green(px), Color.blue(px));
        // Delivering the result back makes the editor show the very bitmap object the filter
        // screen stored.
        shadowOf(editor).receiveResult(started.intent, Activity.RESULT_OK, result.getResultIntent());
        assertSame(Utility.currentBitmap, ((BitmapDrawable) editor.galleryView.getDrawable()).getBitmap());
    }

    @Test
    public void applyFilterSwitchesOnlyOnNewFilterClass() {
        EffectsActivity a = open();
        a.btn4.performClick(); // contrast: has a strength, slider shown at its middle
        GPUImageFilter contrast = a.currentFilter;
        assertEquals(View.VISIBLE, a.mainseek.getVisibility());
        a.mainseek.setProgress(90);
        // Pressing the button of the filter already applied keeps the same filter object and
        // leaves the slider at 90. Calling applyFilter with null changes nothing either.
        a.btn4.performClick(); // same class again: kept, slider untouched
        assertSame(contrast, a.currentFilter);
        assertEquals(90, a.mainseek.getProgress());
        EffectsActivity.applyFilter(a, null);
        assertSame(contrast, a.currentFilter);

        // A filter with no strength hides the slider and clears the tuner's adjuster. The next
        // adjustable filter shows the slider again, reset to 50.
        a.btn1.performClick(); // grayscale: no strength, no slider
        assertNotEquals(contrast.getClass(), a.currentFilter.getClass());
        assertEquals(View.GONE, a.mainseek.getVisibility());
        assertEquals(null, a.filterTuner.adjuster);
        a.btn5.performClick();
        assertEquals(View.VISIBLE, a.mainseek.getVisibility());
        assertEquals(50, a.mainseek.getProgress());
    }

    @Test
    public void sliderSetsTheFilterStrength() throws InterruptedException {
        EffectsActivity a = open();
        a.btn4.performClick(); // contrast
        // The same pixel is rendered at the slider's two ends so the results can be compared.
        a.mainseek.setProgress(0);
        int low = shown(a);
        a.mainseek.setProgress(100);
        int high = shown(a);
        // more contrast pushes the red above middle gray up and the blue below it down
        assertTrue(Color.red(high) > Color.red(low));
        assertTrue(Color.blue(high) < Color.blue(low));
    }

    @Test
    public void compareShowsTheOriginalWhilePressed() {
        EffectsActivity a = open();
        a.btn1.performClick();
        assertEquals(View.INVISIBLE, a.imageView.getVisibility());
        // Down shows the unfiltered original bitmap over the GPU view; up hides it again.
        a.compareImageButton.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        assertEquals(View.VISIBLE, a.imageView.getVisibility());
        assertSame(a.originalBitmap, ((BitmapDrawable) a.imageView.getDrawable()).getBitmap());
        a.compareImageButton.dispatchTouchEvent(MotionEvent.obtain(0, 9, MotionEvent.ACTION_UP, 5, 5, 0));
        assertEquals(View.INVISIBLE, a.imageView.getVisibility());
    }
}
