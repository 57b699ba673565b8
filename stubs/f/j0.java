// Stand-in for AppCompat's ActionBar (obfuscated f.j0): v is "hidden by the app", y(boolean) shows or hides the bar.
package f;

import android.app.ActionBar;
import android.app.Activity;

public class j0 {
    public boolean v;
    private final Activity activity;

    public j0(Activity activity) {
        this.activity = activity;
    }

    public void y(boolean visible) {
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
