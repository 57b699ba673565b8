package pending;

import android.app.Activity;
import android.content.Intent;

/**
 * The navigation after a save, held back while an interstitial may show: opens the intent's screen
 * with the saved path as extra "iimage".
 */
public final class DeferredIntentAction {
    public final Activity activity;
    public final Intent intent;
    public final String savedPath;

    /** kind and flag are the merged class's tags; this role uses neither. */
    public DeferredIntentAction(Activity activity, Intent intent, String savedPath, int kind, boolean flag) {
        this.activity = activity;
        this.intent = intent;
        this.savedPath = savedPath;
    }

    public final void proceed() {
        intent.putExtra("iimage", savedPath);
        activity.startActivity(intent);
    }
}
