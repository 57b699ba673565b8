// Stand-in for AndroidX's OnBackPressedDispatcher: Back goes to the last enabled callback, else to the fallback.
package androidx.activity;

import java.util.ArrayList;

public class OnBackPressedDispatcher {
    private final ArrayList<OnBackPressedCallback> callbacks = new ArrayList<>();
    private final Runnable fallback;

    public OnBackPressedDispatcher(Runnable fallback) {
        this.fallback = fallback;
    }

    /**
     * Ignores the owner; AndroidX ties the callback to the owner's lifecycle.
     */
    public void addCallback(Object owner, OnBackPressedCallback callback) {
        callbacks.add(callback);
    }

    public void onBackPressed() {
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            OnBackPressedCallback callback = callbacks.get(i);
            if (callback.isEnabled()) {
                callback.handleOnBackPressed();
                return;
            }
        }
        fallback.run();
    }
}
