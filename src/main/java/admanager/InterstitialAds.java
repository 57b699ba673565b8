package admanager;

import android.app.Activity;

import app.tasks.AdFinishedCallback;

import b4.f_2;
import b4.g;
import b4.l_2;

import com.bramerel.pe.naam.likhe.photo.pe.naam.likhna.free.apps.R;
import com.google.android.gms.ads.FullScreenContentCallback;

import n4.a_2;
import n4.b_2;

/**
 * The post-save interstitial: starts loading one when built; show() shows a loaded one and calls
 * back when it closes (then loads the next), or calls back at once when none is loaded.
 */
public final class InterstitialAds {
    public static InterstitialAds instance;

    public final Activity activity;
    public a_2 loadedAd;

    public InterstitialAds(Activity activity) {
        this.activity = activity;
        load();
    }

    private void load() {
        a_2.a(activity, activity.getString(R.string.interstital_ad_id), new g(new f_2(1)), new b_2() {
            @Override
            public void b(l_2 error) {
                loadedAd = null;
            }

            @Override
            public void d(Object ad) {
                loadedAd = (a_2) ad;
            }
        });
    }

    public final void show(final AdFinishedCallback cb) {
        final a_2 ad = loadedAd;
        if (ad == null) {
            cb.run();
            return;
        }
        loadedAd = null;
        ad.b(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                cb.run();
                load();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(l_2 error) {
                cb.run();
                load();
            }
        });
        ad.c(activity);
    }
}
