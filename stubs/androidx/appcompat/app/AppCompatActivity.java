// Stand-in for AppCompat's AppCompatActivity: an activity with a support action bar and a Back dispatcher.
package androidx.appcompat.app;

import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
    private WindowDecorActionBar actionBar;

    /** Wraps the window's action bar, if the theme gives one. */
    public WindowDecorActionBar getSupportActionBar() {
        if (actionBar == null) {
            actionBar = new WindowDecorActionBar(this);
        }
        return actionBar;
    }
}
