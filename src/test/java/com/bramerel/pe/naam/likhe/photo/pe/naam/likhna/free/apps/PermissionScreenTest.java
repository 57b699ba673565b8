/*
 * Presses the permission screen's start button, then feeds the screen the answer to its
 * READ_MEDIA_IMAGES request. A grant opens the home menu. A refusal shows a dialog whose buttons
 * either close it or open the app's settings page. Back finishes the screen. The answer is also
 * set on the shadow application, so any re-check inside the screen agrees with the result
 * delivered.
 */
package com.bramerel.pe.naam.likhe.photo.pe.naam.likhna.free.apps;

import static android.Manifest.permission.READ_MEDIA_IMAGES;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The permission screen asks for image access and moves on, explains, or leaves. */
@RunWith(RobolectricTestRunner.class)
public class PermissionScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Start requests READ_MEDIA_IMAGES; the answer is re-checked like the system delivers it. */
    private ActPermission startAndAnswer(boolean grant) {
        ActPermission screen = Robolectric.buildActivity(ActPermission.class).setup().get();
        screen.findViewById(R.id.txtStart).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        assertArrayEquals(new String[]{READ_MEDIA_IMAGES}, request.requestedPermissions);
        assertEquals(ActPermission.DEFAULT_CODE, request.requestCode);
        // Consumes the intent Robolectric records for the permission prompt, so later
        // getNextStartedActivity calls return what the screen itself starts.
        shadowOf(screen).getNextStartedActivity(); // the system's permission prompt
        if (grant) {
            shadowOf(app).grantPermissions(READ_MEDIA_IMAGES);
        } else {
            shadowOf(app).denyPermissions(READ_MEDIA_IMAGES);
        }
        // 0 and -1 are PackageManager.PERMISSION_GRANTED and PERMISSION_DENIED, matching the state
        // just set on the application.
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{grant ? 0 : -1});
        return screen;
    }

    @Test
    public void grantedOpensHomeMenu() {
        ActPermission screen = startAndAnswer(true);
        assertEquals(ActivityMain_Launcher.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void refusedShowsDialogLaterClosesDoesOpensSettings() {
        ActPermission screen = startAndAnswer(false);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(screen.isFinishing());
        // LATER only closes the dialog; the screen stays open.
        dialog.findViewById(R.id.btnLATER).performClick();
        assertFalse(dialog.isShowing());

        // A second refusal, delivered directly, shows the dialog again so the DOES path can be
        // tested.
        screen.onRequestPermissionsResult(0, new String[]{READ_MEDIA_IMAGES}, new int[]{-1});
        dialog = ShadowDialog.getLatestDialog();
        // DOES closes the dialog, opens this package's application details settings page, and
        // shows a toast asking for the permission.
        dialog.findViewById(R.id.btnDOES).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        Intent settings = shadowOf(screen).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals(Uri.fromParts("package", app.getPackageName(), null), settings.getData());
        assertEquals("Please Give Permission First !!!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backLeavesTheApp() {
        ActPermission screen = Robolectric.buildActivity(ActPermission.class).setup().get();
        // Back finishes the screen without starting anything.
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
