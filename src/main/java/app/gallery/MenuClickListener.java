/*
 * Handles image-screen buttons chosen by mode. 0 asks before setting the wallpaper, 1 asks before
 * deleting, and any other value shares the image. The dialogs only ask; Yes is passed to a
 * ButtonListener built with 3 or 4 and this listener. Sharing builds a content Uri for
 * activity.imagePath by hand. It matches the canonical file path against the FileProvider roots of
 * the package's .provider authority and sends the Uri in an ACTION_SEND intent.
 */
package app.gallery;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import app.files.PathStrategy;
import app.tasks.ButtonListener;
import app.tasks.CancelListener;
import app.text.Strings;

import com.telvivo.creationlibrary.LargeImageActivity;
import com.bramerel.pe.naam.likhe.photo.pe.naam.likhna.free.apps.R;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.Set;

public final class MenuClickListener implements View.OnClickListener {
    public final int mode;
    public final LargeImageActivity activity;

    public MenuClickListener(LargeImageActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                new AlertDialog.Builder(this.activity).setTitle("Confirmation Message..").setMessage("Want to Set As Wallpaper?").setPositiveButton("Yes", new ButtonListener(3, this)).setNegativeButton("No", new CancelListener(1)).setIcon(android.R.drawable.ic_dialog_alert).show();
                return;
            case 1:
                // Any exception while building or showing the delete dialog is swallowed, and the
                // click then does nothing.
                try {
                    // The builder is stored on the activity with the danger dialog style rather
                    // than kept local.
                    activity.dialogBuilder = new AlertDialog.Builder(activity, R.style.AlertDialogDanger);
                    activity.dialogBuilder.setMessage("Are you sure want to Delete Photo?");
                    activity.dialogBuilder.setCancelable(true);
                    activity.dialogBuilder.setPositiveButton("Yes", new ButtonListener(4, this));
                    activity.dialogBuilder.setNegativeButton("No", new CancelListener(2));
                    AlertDialog alertDialog = activity.dialogBuilder.create();
                    alertDialog.show();
                } catch (Exception unused) {
                }
                return;
            default:
                File file = new File(activity.imagePath);
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("image/*");
                // The authority is the package name followed by .provider.
                String authority = activity.getApplicationContext().getPackageName() + ".provider";
                PathStrategy strategy = FileProvider.getPathStrategy(activity, authority);
                String canonicalPath = null;
                // The canonical form resolves symlinks and .. so roots are compared against the
                // real path. A resolution failure surfaces as IllegalArgumentException.
                try {
                    canonicalPath = file.getCanonicalPath();
                } catch (IOException e) {
                    throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
                }
                // Keeps the longest root path that belongsToRoot accepts, so a nested root beats
                // its parent. For roots /a and /a/b and the file /a/b/c.png, /a/b is chosen.
                Map.Entry entry = null;
                for (Map.Entry candidate : (Set<Map.Entry>) strategy.roots.entrySet()) {
                    String path = ((File) candidate.getValue()).getPath();
                    if (PathStrategy.belongsToRoot(canonicalPath, path) && (entry == null || path.length() > ((File) entry.getValue()).getPath().length())) {
                        entry = candidate;
                    }
                }
                // A file outside every configured root cannot be shared, and the click ends in
                // this exception.
                if (entry == null) {
                    throw new IllegalArgumentException(Strings.concat("Failed to find configured root that contains ", canonicalPath));
                }
                String rootPath = ((File) entry.getValue()).getPath();
                // Strips the root prefix plus its separator unless the root already ends in '/'.
                // Root /a/b and file /a/b/c.png give c.png.
                String relativePath = rootPath.endsWith("/") ? canonicalPath.substring(rootPath.length()) : canonicalPath.substring(rootPath.length() + 1);
                // The path is the encoded root name, then the encoded relative path with '/' kept.
                // Name images and file c d.png give images/c%20d.png.
                String encodedPath = Uri.encode((String) entry.getKey()) + '/' + Uri.encode(relativePath, "/");
                Uri.Builder builder = new Uri.Builder();
                // Builds a content Uri under the strategy's authority and attaches it as the
                // shared stream.
                intent.putExtra(Intent.EXTRA_STREAM, builder.scheme("content").authority(strategy.authority).encodedPath(encodedPath).build());
                activity.startActivity(intent);
                return;
        }
    }
}
