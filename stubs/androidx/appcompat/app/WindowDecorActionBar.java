// Stand-in for AppCompat's WindowDecorActionBar: mHiddenByApp is "hidden by the app", updateVisibility shows or hides the bar.
package androidx.appcompat.app;

import android.app.ActionBar;
import android.app.Activity;

public class WindowDecorActionBar {
    public boolean mHiddenByApp;
    private final Activity activity;

    public WindowDecorActionBar(Activity activity) {
        this.activity = activity;
    }

    public void updateVisibility(boolean visible) {
        ActionBar bar = activity.getActionBar();
        if (bar == null) {
            return;
        }
        if (visible) {
            bar.show();
        } else {
            bar.hide();
        }
    }
}
