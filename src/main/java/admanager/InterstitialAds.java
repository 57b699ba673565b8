/*
 * Keeps at most one loaded interstitial and shows it on request. The constructor starts a load
 * whose callback fills loadedAd, or clears it on failure. show() takes that ad, clears the field
 * and calls back when the ad closes or fails to show, and then the next load starts. With nothing
 * loaded, show() calls back at once, so callers go on with or without an ad.
 */
package admanager;

import android.app.Activity;

import app.tasks.AdFinishedCallback;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

import com.bramerel.pe.naam.likhe.photo.pe.naam.likhna.free.apps.R;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * The post-save interstitial: starts loading one when built; show() shows a loaded one and calls
 * back when it closes (then loads the next), or calls back at once when none is loaded.
 */
public final class InterstitialAds {
    public static InterstitialAds instance;

    public final Activity activity;
    public InterstitialAd loadedAd;

    public InterstitialAds(Activity activity) {
        this.activity = activity;
        load();
    }

    private void load() {
        InterstitialAd.load(activity, activity.getString(R.string.interstital_ad_id), new AdRequest(new AdRequest.Builder(1)), new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                loadedAd = null;
            }

            @Override
            public void onAdLoaded(Object ad) {
                loadedAd = (InterstitialAd) ad;
            }
        });
    }

    public final void show(final AdFinishedCallback cb) {
        final InterstitialAd ad = loadedAd;
        if (ad == null) {
            cb.run();
            return;
        }
        // Cleared before showing, so a second show() while this ad is up finds nothing and calls
        // back at once instead of showing the same ad twice.
        loadedAd = null;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // The callback runs before the reload starts, so the caller goes on without
                // waiting for the next ad.
                cb.run();
                load();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(LoadAdError error) {
                cb.run();
                load();
            }
        });
        ad.show(activity);
    }
}
