package app.tasks;

import android.content.Intent;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentActivity;

import com.bramerel.pe.naam.likhe.photo.pe.naam.likhna.free.apps.ActivityMain_Launcher;

/**
 * Back handler of one screen: 1 closes the large-image view, 2 (creations) and 3 (editor) go to
 * the home menu, 4 (permission screen) leaves the app.
 */
public final class BackPressHandler extends OnBackPressedCallback {
    public final FragmentActivity activity;
    public final int kind;

    public BackPressHandler(FragmentActivity activity, int kind) {
        super(true);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void handleOnBackPressed() {
        switch (kind) {
            case 1:
                activity.finish();
                return;
            case 2:
            case 3:
                activity.startActivity(new Intent(activity, ActivityMain_Launcher.class));
                activity.finish();
                return;
            default:
                activity.finishAffinity();
        }
    }
}
