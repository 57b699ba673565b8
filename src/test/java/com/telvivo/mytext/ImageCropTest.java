/*
 * Runs the crop screen under Robolectric with native graphics, so real pixels can be read back. A
 * helper writes a test PNG to the cache directory and passes its path as the "uri" extra. Where
 * the blue quarter lands after a flip or a crop shows what the screen did. The checks read the
 * screen's fields (cropImageView, bitmap, sharedBitmap) and whether it is finishing.
 */
package com.telvivo.mytext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.MotionEvent;

import org.robolectric.RuntimeEnvironment;

import com.bramerel.pe.naam.likhe.photo.pe.naam.likhna.free.apps.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The crop screen's rules: each flip button mirrors its own axis; done hands back only the crop. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageCropTest {

    /** The crop screen on a screen-wide 2:1 image, red with a blue top-left quarter. */
    private static ImageCropActivity cropper() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        int w = context.getResources().getDisplayMetrics().widthPixels;
        // The image is w by w/2, screen-wide at 2:1; a 320-pixel screen gives 320 by 160.
        Bitmap image = Bitmap.createBitmap(w, w / 2, Bitmap.Config.ARGB_8888);
        image.eraseColor(Color.RED);
        // Blue covers x below w/2 and y below w/4, which is exactly the top-left quarter: 160 by
        // 80 of a 320 by 160 image.
        for (int y = 0; y < w / 4; y++) {
            for (int x = 0; x < w / 2; x++) {
                image.setPixel(x, y, Color.BLUE);
            }
        }
        File file = new File(context.getCacheDir(), "temps.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so pure red and blue survive and exact pixel comparisons hold.
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(context, ImageCropActivity.class)
                .putExtra("uri", file.getPath());
        return Robolectric.buildActivity(ImageCropActivity.class, intent).setup().get();
    }

    @Test
    public void unreadableImageClosesTheScreen() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(context, ImageCropActivity.class)
                .putExtra("uri", new File(context.getCacheDir(), "missing.png").getPath());
        // The path names a file that is never written, so the screen is expected to finish itself
        // during setup.
        assertTrue(Robolectric.buildActivity(ImageCropActivity.class, intent).setup().get().isFinishing());
    }

    private static boolean blueAt(ImageCropActivity cropper, boolean left, boolean top) {
        // Reads the bitmap the view shows, not the source file, so a flip is seen as displayed.
        Bitmap shown = cropper.cropImageView.getImageBitmap();
        int x = left ? 0 : shown.getWidth() - 1;
        int y = top ? 0 : shown.getHeight() - 1;
        return shown.getPixel(x, y) == Color.BLUE;
    }

    @Test
    public void eachFlipMirrorsItsOwnAxis() throws Exception {
        ImageCropActivity cropper = cropper();
        // Blue starts top-left. The vertical flip moves it to bottom-left, the horizontal flip
        // then to bottom-right, and the vertical flip again to top-right, so each button changes
        // only its own axis.
        cropper.findViewById(R.id.verticalflip).performClick();
        assertTrue(blueAt(cropper, true, false));
        cropper.findViewById(R.id.horizontalflip).performClick();
        assertTrue(blueAt(cropper, false, false));
        cropper.findViewById(R.id.verticalflip).performClick();
        assertTrue(blueAt(cropper, false, true));
    }

    @Test
    public void doneHandsBackOnlyTheDraggedRectangle() throws Exception {
        ImageCropActivity cropper = cropper();
        int w = cropper.bitmap.getWidth();
        int h = cropper.bitmap.getHeight();
        // drag the crop's top-left corner to the image's centre
        float top = (cropper.cropImageView.getHeight() - h) / 2f;
        // Down lands on the image's top-left corner; move and up both land on its centre.
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            boolean down = action == MotionEvent.ACTION_DOWN;
            cropper.cropImageView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action,
                    down ? 0 : w / 2f, down ? top : top + h / 2f, 0));
        }
        cropper.findViewById(R.id.done).performClick();
        Bitmap cropped = ImageCropActivity.sharedBitmap;
        // Uses w - w/2 rather than w/2 so odd sizes stay right: a width of 321 leaves a 161-pixel
        // crop.
        assertEquals(w - w / 2, cropped.getWidth());
        assertEquals(h - h / 2, cropped.getHeight());
        // The crop starts at x = w/2, just right of the blue quarter, so its first pixel is red.
        assertEquals(Color.RED, cropped.getPixel(0, 0));
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());
        assertTrue(cropper.isFinishing());
    }
}
