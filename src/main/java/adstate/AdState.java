package adstate;

import android.app.Activity;
import android.app.ProgressDialog;

import admanager.InterstitialAds;

import pending.DeferredIntentAction;

/**
 * What the post-save interstitial needs while it runs: the navigation waiting for it, the activity
 * it shows over, the "Showing Ads..." dialog and the ad manager.
 */
public final class AdState {
    public static DeferredIntentAction pendingAction;
    public static Activity activity;
    public static ProgressDialog progressDialog;
    public static InterstitialAds adManager;
}
