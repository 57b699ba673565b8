// Stand-in for AndroidX's FragmentActivity: an Activity with a fragment manager and a Back dispatcher.
package androidx.fragment.app;

import android.app.Activity;

import androidx.activity.OnBackPressedDispatcher;

public class FragmentActivity extends Activity {
    private final k0_2 fragmentManager = new k0_2(this);
    private final OnBackPressedDispatcher dispatcher = new OnBackPressedDispatcher(super::onBackPressed);

    public FragmentManager getSupportFragmentManager() {
        return fragmentManager;
    }

    /** getSupportFragmentManager under its obfuscated name. */
    public k0_2 k() {
        return fragmentManager;
    }

    public OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return dispatcher;
    }

    @Override
    public void onBackPressed() {
        dispatcher.onBackPressed();
    }
}
