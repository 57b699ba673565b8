/*
 * Seeds two PNG files, copied from a drawable resource, into the app's folder under the shared
 * Pictures directory. The tests then drive the screens the way a user would: the home menu opens
 * the creations grid, a grid cell opens the large view, and the large view's buttons share the
 * photo, delete it or set it as wallpaper after a confirmation dialog. Assertions read started
 * intents, file existence, dialog outcomes and the bitmap held by the shadow WallpaperManager.
 */
package com.bramerel.pe.naam.likhe.photo.pe.naam.likhna.free.apps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.ImageView;

import org.robolectric.RuntimeEnvironment;

import com.telvivo.creationlibrary.LargeImageActivity;
import com.telvivo.creationlibrary.MyPhotos;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The creations grid, the large view and its set-as / delete / share buttons. */
@RunWith(RobolectricTestRunner.class)
public class CreationsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private File first;

    /**
     * Creates missing parent folders, copies the resource's raw bytes into the file, and returns
     * the file so the call can be nested, as in the refused-file test.
     */
    private File save(File file) throws Exception {
        file.getParentFile().mkdirs();
        try (InputStream in = app.getResources().openRawResource(R.drawable.image6);
             OutputStream out = new FileOutputStream(file)) {
            in.transferTo(out);
        }
        return file;
    }

    @Before
    public void twoSavedPhotos() throws Exception {
        // Pictures/ inside the external storage root, as on a device
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // The folder name comes from a string resource, the same name the share URI is checked
        // against below.
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                app.getString(R.string.directory));
        // Only the first file is kept; the second just brings the grid count to 2.
        first = save(new File(dir, "1.png"));
        save(new File(dir, "2.png"));
    }

    private MyPhotos creations() {
        // The grid is opened with the intent the menu itself starts, so the menu's wiring is
        // covered too.
        ActivityMain_Launcher menu = Robolectric.buildActivity(ActivityMain_Launcher.class).setup().get();
        menu.findViewById(R.id.PhotoEditorCreation).performClick();
        return Robolectric.buildActivity(MyPhotos.class, shadowOf(menu).getNextStartedActivity()).setup().get();
    }

    private LargeImageActivity large(File file) {
        // The large view reads its file path from the "iimage" extra.
        Intent intent = new Intent(app, LargeImageActivity.class).putExtra("iimage", file.getPath());
        return Robolectric.buildActivity(LargeImageActivity.class, intent).setup().get();
    }

    private void confirm(LargeImageActivity view, int button, int which) {
        view.findViewById(button).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick();
        // Idling the main looper ensures that any work posted by the dialog click has run before
        // the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void gridListsPhotosTapOpensLargeViewShareGivesContentUri() {
        MyPhotos grid = creations();
        assertEquals(2, grid.gridView.getAdapter().getCount());
        ImageView cell = (ImageView) grid.gridView.getAdapter().getView(0, null, grid.gridView);
        assertNotNull(cell.getDrawable());
        cell.performClick();
        Intent open = shadowOf(grid).getNextStartedActivity();
        assertEquals(LargeImageActivity.class.getName(), open.getComponent().getClassName());
        String path = open.getStringExtra("iimage");

        LargeImageActivity view = Robolectric.buildActivity(LargeImageActivity.class, open).setup().get();
        assertNotNull(((ImageView) view.findViewById(R.id.img_large)).getDrawable());
        view.findViewById(R.id.img_share).performClick();
        Intent share = shadowOf(view).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared stream must be a content URI under the app's provider authority, with the
        // photo's folder and name below external_files, rather than a file path.
        assertEquals(Uri.parse("content://" + app.getPackageName() + ".provider/external_files/"
                        + app.getString(R.string.directory) + "/" + new File(path).getName()),
                share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void deleteNoKeepsYesDeletesAndCloses() {
        LargeImageActivity view = large(first);
        // No leaves both the file and the screen in place. Yes removes the file and finishes the
        // screen, and a freshly opened grid then lists one photo.
        confirm(view, R.id.img_delete, DialogInterface.BUTTON_NEGATIVE);
        assertTrue(first.exists());
        assertFalse(view.isFinishing());

        confirm(view, R.id.img_delete, DialogInterface.BUTTON_POSITIVE);
        assertFalse(first.exists());
        assertTrue(view.isFinishing());
        assertEquals(1, creations().gridView.getAdapter().getCount());
    }

    @Test
    public void fileOutsideEveryRootIsRefused() throws Exception {
        // A file in internal storage lies outside the folders the share path accepts, so the share
        // click throws IllegalArgumentException.
        LargeImageActivity view = large(save(new File(app.getFilesDir(), "private.png")));
        assertThrows(IllegalArgumentException.class, () -> view.findViewById(R.id.img_share).performClick());
    }

    @Test
    public void setAsWallpaper() {
        LargeImageActivity view = large(first);
        confirm(view, R.id.img_setas, DialogInterface.BUTTON_POSITIVE);
        // The shadow WallpaperManager keeps the bitmap set for the system flag, so the test reads
        // it back directly.
        Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(app)).getBitmap(WallpaperManager.FLAG_SYSTEM);
        assertEquals(400, wallpaper.getWidth());
        assertEquals("Wallpaper set", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backFromGridGoesHomeBackFromLargeViewCloses() {
        MyPhotos grid = creations();
        // Back from the grid starts the home menu and finishes the grid. Back from the large view
        // only finishes it and starts nothing.
        grid.onBackPressed();
        assertEquals(ActivityMain_Launcher.class.getName(),
                shadowOf(grid).getNextStartedActivity().getComponent().getClassName());
        assertTrue(grid.isFinishing());

        LargeImageActivity view = large(first);
        view.onBackPressed();
        assertTrue(view.isFinishing());
        assertNull(shadowOf(view).getNextStartedActivity());
    }
}
