package app.views;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Window;
import android.widget.Button;
import android.widget.RatingBar;

import com.bramerel.pe.naam.likhe.photo.pe.naam.likhna.free.apps.R;

/**
 * The rate dialog: stars, a submit button (store page for 4 stars or more, else thanks) and a
 * later button; also keeps the reminder time in the rate preferences.
 */
public final class RateHelper {
    /** Stars chosen in the last rate dialog. */
    public static int rating;

    public static void showRateDialog(Activity activity, int color) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.rate_dialog);
        rating = 0;
        ((RatingBar) dialog.findViewById(R.id.rate_stars)).setOnRatingBarChangeListener(
                (bar, stars, fromUser) -> rating = (int) stars);
        Button submit = (Button) dialog.findViewById(R.id.rate_submit);
        submit.setBackgroundColor(color);
        submit.setTextColor(Color.WHITE);
        submit.setOnClickListener(new RateDialogListener(activity, activity.getString(R.string.rate_thanks), dialog));
        dialog.findViewById(R.id.rate_later).setOnClickListener(new ActionClickListener(activity, dialog, 1));
        dialog.show();
    }

    public static void saveReminderTime(Context context, long millis) {
        context.getSharedPreferences("SP_RATE_LIBRARY", Context.MODE_PRIVATE).edit().putLong("SP_KEY_REMINDER_TIME", millis).apply();
    }
}
