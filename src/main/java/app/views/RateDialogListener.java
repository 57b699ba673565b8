/*
 * Handles the submit click of a rating dialog: writes false under SP_KEY_RATE_APP in the
 * SP_RATE_LIBRARY preferences, clears the reminder time, then opens this app's store listing or
 * shows the given message depending on the chosen rating.
 */
package app.views;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;
import android.content.Context;

public final class RateDialogListener implements View.OnClickListener {
    public final Activity activity;
    /**
     * Shown as a short toast when the rating is below 4.
     */
    public final String message;
    public final Dialog dialog;

    public RateDialogListener(Activity activity, String message, Dialog dialog) {
        this.activity = activity;
        this.message = message;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        SharedPreferences pref = activity.getSharedPreferences("SP_RATE_LIBRARY", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean("SP_KEY_RATE_APP", false);
        // apply writes to disk in the background, so the click is not held up by storage.
        editor.apply();

        RateHelper.saveReminderTime(activity, -1L);

        // Ratings of 4 or more open the store page, and lower ratings only show the message.
        if (RateHelper.rating >= 4) {
            // A market URI with this app's package name opens its listing in a store app; if no
            // app handles it, a long toast says so instead of crashing.
            Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            try {
                activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(activity, " unable to find google play app", Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        }
        // Dismissed after either branch, so the dialog closes in every case.
        dialog.dismiss();
    }
}
