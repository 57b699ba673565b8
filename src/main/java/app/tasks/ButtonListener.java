/*
 * Runs the confirm action for the dialog kind it was built with. The target is whatever that kind
 * needs: the large-image viewer's menu listener for 3 and 4, the home menu listener for 6 and 7,
 * and the activity itself for any other kind. Each case takes its activity from the target, does
 * one action and returns. Any kind other than 3, 4, 6 and 7 falls through to leaving the app.
 */
package app.tasks;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.Toast;

import com.bramerel.pe.naam.likhe.photo.pe.naam.likhna.free.apps.R;
import com.telvivo.creationlibrary.LargeImageActivity;

import java.io.File;
import java.io.IOException;

/**
 * Positive button of the app's confirm dialogs: 3 sets the shown image as wallpaper, 4 deletes it
 * and closes the viewer, 6 shares the app's store link, 7 opens the maker's other apps in the
 * store, 8 leaves the app.
 */
public final class ButtonListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public ButtonListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 3: {
                LargeImageActivity activity = ((app.gallery.MenuClickListener) target).activity;
                try {
                    // The file at imagePath is decoded in full and set as the wallpaper. An
                    // IOException from the wallpaper manager becomes a failure toast instead of a
                    // crash.
                    WallpaperManager.getInstance(activity).setBitmap(BitmapFactory.decodeFile(activity.imagePath));
                    Toast.makeText(activity, "Wallpaper set", Toast.LENGTH_SHORT).show();
                } catch (IOException e) {
                    Toast.makeText(activity, "Unable to set wallpaper", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 4: {
                LargeImageActivity activity = ((app.gallery.MenuClickListener) target).activity;
                new File(activity.imagePath).delete();
                activity.finish();
                return;
            }
            case 6: {
                Activity launcher = ((app.views.MenuClickListener) target).launcher;
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_TEXT, "Try " + launcher.getString(R.string.app_name)
                        + ": market://details?id=" + launcher.getPackageName());
                // The chooser lets the user pick which app sends the text.
                launcher.startActivity(Intent.createChooser(share, "Share via"));
                return;
            }
            case 7: {
                Activity launcher = ((app.views.MenuClickListener) target).launcher;
                launcher.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(launcher.getString(R.string.more_apps_link))));
                return;
            }
            default:
                ((Activity) target).finishAffinity();
        }
    }
}
