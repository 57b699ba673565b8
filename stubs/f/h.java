// Stand-in for AppCompat's AppCompatActivity (obfuscated f.h): an activity with a support action bar and a Back dispatcher.
package f;

import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentActivity;

public class h extends FragmentActivity {
    private j0 actionBar;

    /** getSupportActionBar: wraps the window's action bar, if the theme gives one. */
    public j0 n() {
        if (actionBar == null) {
            actionBar = new j0(this);
        }
        return actionBar;
    }

    /** getOnBackPressedDispatcher under its obfuscated name. */
    public OnBackPressedDispatcher i() {
        return getOnBackPressedDispatcher();
    }
}
