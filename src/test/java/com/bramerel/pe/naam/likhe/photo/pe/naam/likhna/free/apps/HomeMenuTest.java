/*
 * Checks the home menu's entries. Three entries open their screen and finish the menu, while share
 * and more-apps go through a confirmation dialog first. Rating uses a custom dialog with a star
 * bar, and back asks before leaving. JUnit makes a new test instance for each test, so each test
 * gets its own menu from the field initializer.
 */
package com.bramerel.pe.naam.likhe.photo.pe.naam.likhna.free.apps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.RatingBar;

import com.telvivo.creationlibrary.MyPhotos;
import com.telvivo.mytext.TextLibTestActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The home menu's six entries and its exit dialog. */
@RunWith(RobolectricTestRunner.class)
public class HomeMenuTest {
    private final ActivityMain_Launcher menu = Robolectric.buildActivity(ActivityMain_Launcher.class).setup().get();

    /**
     * Clicks an entry, accepts its confirmation alert, and idles the main looper so the accepted
     * action runs. Returns the next started intent, or null if there is none.
     */
    private Intent clickAndConfirm(int entry) {
        menu.findViewById(entry).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(menu).getNextStartedActivity();
    }

    @Test
    public void screenEntriesOpenTheirScreenAndFinishTheMenu() {
        int[] entries = {R.id.PhotoEditorFrame, R.id.PhotoEditorCreation, R.id.PrivacyPolicySet};
        Class<?>[] screens = {TextLibTestActivity.class, MyPhotos.class, PrivacyPolicy.class};
        for (int i = 0; i < entries.length; i++) {
            // A fresh menu is built for each entry, since each of these clicks finishes the menu
            // it came from. Entries and screens pair by index.
            ActivityMain_Launcher fresh = Robolectric.buildActivity(ActivityMain_Launcher.class).setup().get();
            fresh.findViewById(entries[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(fresh).getNextStartedActivity().getComponent().getClassName());
            assertTrue(fresh.isFinishing());
        }
    }

    @Test
    public void shareCarriesStoreLinkAndMoreAppsOpensStorePage() {
        Intent chooser = clickAndConfirm(R.id.lin_ShareApp);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The chooser wraps an ACTION_SEND whose text carries the store link for this package.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("market://details?id=" + menu.getPackageName()));

        Intent store = clickAndConfirm(R.id.lin_AD_Bottom);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(menu.getString(R.string.more_apps_link), store.getDataString());
    }

    /**
     * Opens the rating dialog, sets the stars and presses submit. The dialog is returned so the
     * caller can check whether it closed.
     */
    private Dialog rate(int stars) {
        menu.findViewById(R.id.lin_RateApp).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RatingBar) dialog.findViewById(R.id.rate_stars)).setRating(stars);
        dialog.findViewById(R.id.rate_submit).performClick();
        return dialog;
    }

    @Test
    public void ratingFourOrMoreOpensStoreLowerThanks() {
        Dialog dialog = rate(4);
        assertFalse(dialog.isShowing());
        assertEquals("market://details?id=" + menu.getPackageName(),
                shadowOf(menu).getNextStartedActivity().getDataString());

        // getNextStartedActivity above already took the first started intent. A null here
        // therefore means three stars started nothing and only showed the thanks toast.
        rate(3);
        assertNull(shadowOf(menu).getNextStartedActivity());
        assertEquals(menu.getString(R.string.rate_thanks), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backAsksToExitNoStaysYesLeaves() {
        menu.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // No closes the dialog and keeps the menu open. A second back shows a new dialog, and its
        // Yes finishes the menu.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(menu.isFinishing());

        menu.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(menu.isFinishing());
    }
}
