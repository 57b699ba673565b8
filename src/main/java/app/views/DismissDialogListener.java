/*
 * Dismisses the given dialog on every click; both branches of the switch do the same, so variant
 * does not change the result.
 */
package app.views;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int variant;

    public DismissDialogListener(Dialog dialog, int variant) {
        this.variant = variant;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (variant) {
            case 0:
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
