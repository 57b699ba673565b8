/*
 * Drives the editor activity through its canvas features: the texture strip, the colour overlay
 * and its alpha slider, a gallery pick with crop, saving, and Back. Each test builds a fresh
 * activity with editor(). It runs setup, gives window focus and idles the main looper, so posted
 * layout work is done before views are read. Saving goes through startSave, which reports no
 * network and runs AsyncTasks inline. That way the written file and the started LargeImageActivity
 * can be checked right away. The pictures field names the folder where saves and the crop cache
 * are expected.
 */
package com.telvivo.mytext;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import org.robolectric.RuntimeEnvironment;

import com.bramerel.pe.naam.likhe.photo.pe.naam.likhna.free.apps.ActivityMain_Launcher;
import com.bramerel.pe.naam.likhe.photo.pe.naam.likhna.free.apps.R;
import com.telvivo.creationlibrary.LargeImageActivity;
import com.telvivo.linecolorpicker.LineColorPicker;
import com.telvivo.sticker.Utility;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import palette.ColorPalette;

/** Textures, colour overlay, gallery pick and crop, save, Back. */
@RunWith(RobolectricTestRunner.class)
public class EditorCanvasTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The folder is the app's directory string under the public Pictures directory.
     */
    private final File pictures = new File(Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_PICTURES), app.getString(R.string.directory));

    private static TextLibTestActivity editor() {
        // The activity gets window focus as on a real launch, and idling then runs whatever the
        // activity posted.
        TextLibTestActivity editor = Robolectric.buildActivity(TextLibTestActivity.class).setup().windowFocusChanged(true).get();
        shadowOf(getMainLooper()).idle();
        return editor;
    }

    /**
     * The cast throws if the view shows anything other than a BitmapDrawable.
     */
    private static Bitmap shown(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    /**
     * Only x matters for choosing a segment; y = 5 just lands inside the strip.
     */
    private static void tap(View view, float x) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 5, 0));
    }

    /** Opens the colour panel and taps the n-th palette colour. */
    private static int pickColour(TextLibTestActivity editor, int n) {
        editor.findViewById(R.id.btncoloroverlays).performClick();
        shadowOf(getMainLooper()).idle();
        LineColorPicker picker = editor.findViewById(R.id.line_color_picker);
        // Taps the centre of the n-th equal segment, width * (n + 0.5) / count. For example, a
        // 1000 px strip with 10 colours and n = 2 gives x = 250.
        tap(picker, picker.getWidth() * (n + 0.5f) / ColorPalette.colors.length);
        return ColorPalette.colors[n];
    }

    /** Saves offline, running the save task at once; returns the screen it opens, if any. */
    private Intent startSave(TextLibTestActivity editor) {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Empty capabilities have no transport, so the app sees no network and takes its offline
        // path.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
        // Runnable::run executes each task on the calling thread, so the file is written during
        // the click itself.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        editor.findViewById(R.id.btnSave).performClick();
        // Idling delivers the task's completion step posted to the main thread.
        shadowOf(getMainLooper()).idle();
        // Returns null when the save starts no activity.
        return shadowOf(editor).getNextStartedActivity();
    }

    /** Saves offline; returns the saved file. */
    private File save(TextLibTestActivity editor) {
        Intent open = startSave(editor);
        assertEquals(LargeImageActivity.class.getName(), open.getComponent().getClassName());
        // The "iimage" extra carries the saved file's path.
        return new File(open.getStringExtra("iimage"));
    }

    @Test
    public void textureTapMakesThePhotoThatTexture() {
        TextLibTestActivity editor = editor();
        editor.findViewById(R.id.btnbackground).performClick();
        assertEquals(View.VISIBLE, editor.hsvTexture.getVisibility());
        LinearLayout strip = editor.findViewById(R.id.linear_texure);
        // The strip holds three textures.
        assertEquals(3, strip.getChildCount());
        strip.getChildAt(1).performClick();
        Bitmap photo = shown(editor.galleryView);
        // assertSame proves the photo is the very bitmap held in Utility.currentBitmap, not a
        // copy.
        assertSame(Utility.currentBitmap, photo);
        assertEquals(200, photo.getWidth());
        assertEquals(0xFF009688, photo.getPixel(100, 100));
    }

    @Test
    public void pickedColourFillsTheOverlayAndTheSliderSetsItsAlpha() {
        TextLibTestActivity editor = editor();
        int colour = pickColour(editor, 2);
        assertEquals(View.VISIBLE, editor.imgColor.getVisibility());
        Bitmap overlay = shown(editor.imgColor);
        // The overlay bitmap matches the photo view's size, so the tint covers exactly the photo.
        assertEquals(editor.galleryView.getWidth(), overlay.getWidth());
        assertEquals(editor.galleryView.getHeight(), overlay.getHeight());
        assertEquals(colour, overlay.getPixel(overlay.getWidth() / 2, overlay.getHeight() / 2));
        editor.sbColorAlpha.setProgress(40);
        // Slider progress maps straight to image alpha: 40 gives 40, with no scaling to 255.
        assertEquals(40, editor.imgColor.getImageAlpha());
    }

    @Test
    public void overlayStartsInStepWithTheSliderAndKeepsItsColourOnFocus() {
        TextLibTestActivity editor = editor();
        // The slider and the overlay start at the same value, 100.
        assertEquals(100, editor.sbColorAlpha.getProgress());
        assertEquals(100, editor.imgColor.getImageAlpha());
        int colour = pickColour(editor, 7);
        // A later focus event must neither rebuild the overlay in another colour nor reset its
        // alpha.
        editor.onWindowFocusChanged(true);
        assertEquals(colour, shown(editor.imgColor).getPixel(1, 1));
        assertEquals(100, editor.imgColor.getImageAlpha());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pickedImageIsCroppedAndBecomesThePhoto() throws Exception {
        // Mounted storage lets the editor write its copy under the public Pictures folder.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Bitmap image = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        image.eraseColor(Color.RED);
        // Paints the top-left quarter, 100x50 of the 200x100 image, blue so the flips can be
        // traced.
        for (int y = 0; y < 50; y++) {
            for (int x = 0; x < 100; x++) {
                image.setPixel(x, y, Color.BLUE);
            }
        }
        File picked = new File(app.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        TextLibTestActivity editor = editor();
        editor.findViewById(R.id.btngallery).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(555, pick.requestCode);
        // Handing back the picked file's Uri as the gallery result makes the editor copy the image
        // and ask for a crop.
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

        ShadowActivity.IntentForResult crop = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(5, crop.requestCode);
        File temps = new File(crop.intent.getStringExtra("uri"));
        // The copy is written to cache/temps.png inside the pictures folder, and its path travels
        // in the "uri" extra.
        assertEquals(new File(pictures, "cache/temps.png"), temps);
        int width = app.getResources().getDisplayMetrics().widthPixels;
        Bitmap copy = BitmapFactory.decodeFile(temps.getPath());
        assertEquals(width, copy.getWidth());
        // The copy is scaled to the screen width while keeping the 2:1 ratio; for example, 320 px
        // wide gives 160 high.
        assertEquals(width / 2, copy.getHeight());

        // The crop screen is started with the same intent the editor sent, so it reads the same
        // file.
        ImageCropActivity cropper = Robolectric.buildActivity(ImageCropActivity.class, crop.intent).setup().get();
        // A vertical flip followed by a horizontal one amounts to a half turn.
        cropper.findViewById(R.id.verticalflip).performClick();
        cropper.findViewById(R.id.horizontalflip).performClick();
        cropper.findViewById(R.id.done).performClick();
        assertTrue(cropper.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());

        // No data intent is needed: the editor takes the result from
        // ImageCropActivity.sharedBitmap.
        shadowOf(editor).receiveResult(crop.intent, Activity.RESULT_OK, null);
        Bitmap photo = shown(editor.galleryView);
        assertSame(ImageCropActivity.sharedBitmap, photo);
        // the blue quarter went from top left to bottom right
        assertEquals(Color.RED, photo.getPixel(0, 0));
        assertEquals(Color.BLUE, photo.getPixel(photo.getWidth() - 1, photo.getHeight() - 1));
    }

    @Test
    public void saveWritesAJpegAndOpensTheLargeView() throws Exception {
        File saved = save(editor());
        assertEquals(pictures, saved.getParentFile());
        assertTrue(saved.getName().endsWith(".jpg"));
        byte[] head = new byte[2];
        try (FileInputStream in = new FileInputStream(saved)) {
            in.read(head);
        }
        // Every JPEG file begins with the bytes FF D8, so checking two bytes is enough to tell the
        // format.
        assertArrayEquals(new byte[] {(byte) 0xFF, (byte) 0xD8}, head);
    }

    @Test
    public void saveThatCannotWriteOpensNothing() throws Exception {
        TextLibTestActivity editor = editor();
        // a file stands where the folder should be made
        pictures.getParentFile().mkdirs();
        // createNewFile returning true shows no folder was there. Making the folder then fails,
        // and the save starts no activity.
        assertTrue(pictures.createNewFile());
        assertNull(startSave(editor));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void saveCropsTheFrameToThePhotoAtTwiceItsSize() {
        TextLibTestActivity editor = editor();
        View frame = editor.findViewById(R.id.FrameLayoutmain);
        // The frame is taller than the photo, so a save that kept the whole frame would fail the
        // size checks.
        assertTrue(frame.getHeight() > editor.galleryView.getHeight());
        Bitmap saved = BitmapFactory.decodeFile(save(editor).getPath());
        assertEquals(2 * editor.galleryView.getWidth(), saved.getWidth());
        // The saved image is the photo's area at double scale; for example, a 300x200 photo view
        // gives 600x400.
        assertEquals(2 * editor.galleryView.getHeight(), saved.getHeight());
    }

    @Test
    public void backOpensTheHomeMenu() {
        TextLibTestActivity editor = editor();
        editor.onBackPressed();
        assertEquals(ActivityMain_Launcher.class.getName(),
                shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        // Back both opens the launcher screen and finishes the editor.
        assertTrue(editor.isFinishing());
    }
}
