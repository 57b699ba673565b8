package app.tasks;

import android.content.DialogInterface;

/**
 * Negative button of the app's confirm dialogs: closes the dialog and does nothing else.
 */
public final class CancelListener implements DialogInterface.OnClickListener {
    public final int kind;

    public CancelListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
