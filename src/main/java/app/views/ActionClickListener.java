/*
 * Handles clicks for three kinds of button, chosen by variant: 0 dismisses a dialog and opens this
 * app's system settings page, 1 clears the saved reminder time and dismisses the dialog, and any
 * other value shows an image picked by the clicked view's id in an editing screen. The two
 * constructors put different types into target and holder, and onClick casts them by variant, so
 * the variant must match the constructor used.
 */
package app.views;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import com.telvivo.mytext.TextLibTestActivity;
import com.telvivo.sticker.Utility;
import com.bramerel.pe.naam.likhe.photo.pe.naam.likhna.free.apps.ActPermission;

import app.tasks.TaskRunner;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Typed as KeyEvent.Callback because it holds either an Activity or an ImageView, and both
     * implement that interface.
     */
    public final KeyEvent.Callback target;
    public final int variant;
    public final Object holder;

    public ActionClickListener(Activity activity, Dialog dialog, int variant) {
        this.variant = variant;
        this.target = activity;
        this.holder = dialog;
    }

    /**
     * Always sets variant 2, so clicks from this constructor take the default branch.
     */
    public ActionClickListener(TextLibTestActivity dialog, ImageView view) {
        this.variant = 2;
        this.holder = dialog;
        this.target = view;
    }

    @Override
    public final void onClick(View v) {
        switch (variant) {
            case 0:
                ((Dialog) holder).dismiss();
                final Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                final Uri uri = Uri.fromParts("package", ((ActPermission) target).getPackageName(), null);
                intent.setData(uri);
                ((ActPermission) target).startActivity(intent);
                // The task runs after the settings screen has been started; an exception from this
                // call is ignored so the click still completes.
                try {
                    ((ActPermission) target).runOnUiThread(new TaskRunner(19, this));
                } catch (final Exception e) {
                }
                break;
            case 1:
                RateHelper.saveReminderTime((Activity) target, -1L);
                ((Dialog) holder).dismiss();
                break;
            default:
                TextLibTestActivity temp = (TextLibTestActivity) holder;
                // The view's id is an index into idMap, giving the resource to decode; the bitmap
                // is stored in the shared Utility.currentBitmap and also shown in galleryView.
                int resId = ImageIdTables.idMap[((ImageView) target).getId()];
                Utility.currentBitmap = BitmapFactory.decodeResource(temp.activityContext.getResources(), resId);
                temp.galleryView.setImageBitmap(Utility.currentBitmap);
                // post queues the task on the view's thread, so it runs after this click handler
                // has returned.
                temp.galleryView.post(new TaskRunner(14, temp));
                break;
        }
    }
}
