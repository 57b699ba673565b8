/*
 * Runs the launcher screen's menu buttons, one listener per button chosen by variant. Variants 0
 * to 2 open another screen and finish the launcher, 3 and 4 build a confirmation dialog whose
 * positive button passes this listener to a ButtonListener, and any other value asks RateHelper
 * for its rating dialog. The dialog builder is stored in the launcher's exitDialogBuilder, so each
 * click of 3 or 4 replaces the one kept there.
 */
package app.views;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.telvivo.creationlibrary.MyPhotos;
import com.telvivo.mytext.TextLibTestActivity;
import com.bramerel.pe.naam.likhe.photo.pe.naam.likhna.free.apps.ActivityMain_Launcher;
import com.bramerel.pe.naam.likhe.photo.pe.naam.likhna.free.apps.PrivacyPolicy;
import com.bramerel.pe.naam.likhe.photo.pe.naam.likhna.free.apps.R;

import app.tasks.ButtonListener;
import app.tasks.CancelListener;

public final class MenuClickListener implements View.OnClickListener {
    public final int variant;
    /**
     * The activity every branch starts from and that variants 0 to 2 finish.
     */
    public final ActivityMain_Launcher launcher;

    public MenuClickListener(ActivityMain_Launcher launcher, int variant) {
        this.variant = variant;
        this.launcher = launcher;
    }

    @Override
    public final void onClick(View v) {
        switch (variant) {
            case 0: {
                Intent intent_MainActivity = new Intent(launcher, TextLibTestActivity.class);
                launcher.startActivity(intent_MainActivity);
                // finish closes the launcher after starting the next screen, so Back from that
                // screen does not return to this menu.
                launcher.finish();
                break;
            }
            case 1: {
                // Built from the application context; the target class alone picks the screen, and
                // the launcher still starts it.
                Context context = launcher.getApplicationContext();
                Intent intent_MainActivity = new Intent(context, MyPhotos.class);
                launcher.startActivity(intent_MainActivity);
                launcher.finish();
                break;
            }
            case 2:{
                Intent intent_MainActivity = new Intent(launcher, PrivacyPolicy.class);
                launcher.startActivity(intent_MainActivity);
                launcher.finish();
                break;
            }
            case 3:
                try {
                    // Any exception while building or showing the dialog is caught and dropped, so
                    // the click leaves the menu as it was instead of crashing.
                    launcher.exitDialogBuilder = new AlertDialog.Builder(launcher, R.style.AlertDialogDanger);
                    launcher.exitDialogBuilder.setMessage("Share Application to Friend & Family");
                    launcher.exitDialogBuilder.setCancelable(true);
                    // The positive button hands this listener on with code 6, and the negative
                    // button gets a CancelListener with the same code.
                    launcher.exitDialogBuilder.setPositiveButton("Share", new ButtonListener(6, this));
                    launcher.exitDialogBuilder.setNegativeButton("Cancel", new CancelListener(6));
                    AlertDialog alertDialog = launcher.exitDialogBuilder.create();
                    alertDialog.show();
                    // getButton returns the buttons only after show().
                    alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(launcher.getResources().getColor(R.color.colorUIChange));
                    alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(launcher.getResources().getColor(R.color.colorUIChange));
                }
                catch (Exception ex) {
                }
                break;
            case 4:
                try {
                    launcher.exitDialogBuilder = new AlertDialog.Builder(launcher, R.style.AlertDialogDanger);
                    // Same flow as variant 3, with a different message and code 7 for both button
                    // listeners.
                    launcher.exitDialogBuilder.setMessage("View Our More Apps in Google Play");
                    launcher.exitDialogBuilder.setCancelable(true);
                    launcher.exitDialogBuilder.setPositiveButton("Google Play", new ButtonListener(7, this));
                    launcher.exitDialogBuilder.setNegativeButton("Cancel", new CancelListener(7));
                    AlertDialog alertDialog = launcher.exitDialogBuilder.create();
                    alertDialog.show();
                    alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(launcher.getResources().getColor(R.color.colorUIChange));
                    alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(launcher.getResources().getColor(R.color.colorUIChange));
                }
                catch (Exception ex) {
                }
                break;
            default: {
                try {
                    // Variants other than 0 to 4 land here; the primary color is read from
                    // resources and passed to showRateDialog.
                    RateHelper.showRateDialog(launcher, launcher.getResources().getColor(R.color.colorPrimary));
                }
                catch (final Exception e) {
                }
                break;
            }
        }
    }
}
