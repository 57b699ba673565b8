package app.views;

import com.google.android.gms.ads.LoadAdError;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * The splash interstitial's content callback: kind 3 for the first ad, 4 for the retried one. Once
 * the ad is closed, or cannot be shown, the splash moves on to the next screen.
 */
public final class SplashAdContentCallback extends FullScreenContentCallback {
    public final SplashAdListener listener;
    public final int kind;

    public SplashAdContentCallback(SplashAdListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        listener.splash.openNextScreen();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(LoadAdError error) {
        listener.splash.openNextScreen();
    }
}
