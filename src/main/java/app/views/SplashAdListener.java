/*
 * Receives the result of loading a full-screen ad for the splash screen. Variant 0 is the first
 * attempt: on failure it loads once more with variant 1, and when that fails too, openNextScreen
 * moves the splash on. A loaded ad is shown over the splash and given a SplashAdContentCallback,
 * coded 3 for the first attempt and 4 otherwise.
 */
package app.views;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import com.bramerel.pe.naam.likhe.photo.pe.naam.likhna.free.apps.Activity_Splash;
import com.bramerel.pe.naam.likhe.photo.pe.naam.likhna.free.apps.R;

public  final class SplashAdListener extends InterstitialAdLoadCallback {
	public final int variant;
	public final Activity_Splash splash;

	public SplashAdListener(final Activity_Splash splashScreen, final int n) {
		variant = n;
		splash = splashScreen;
	}

	@Override
	public final void onAdFailedToLoad(final LoadAdError adError) {
		switch (variant) {
		case 0: {
			// first failure: load once more with a listener that moves on when it fails too
			InterstitialAd.load(splash, splash.getString(R.string.interstital_ad_id), new AdRequest(new AdRequest.Builder(1)),
					new SplashAdListener(splash, 1));
			break;
		}
		default:
			splash.openNextScreen();
			break;
		}
	}

	@Override
	public final void onAdLoaded(final Object o) {
		switch (variant) {
		default:
			// Every variant other than 0 takes this branch, including the retry created with 1.
			final InterstitialAd retriedAd = (InterstitialAd) o;
			if (retriedAd != null) {
				retriedAd.show(splash);
			}
			retriedAd.setFullScreenContentCallback(new SplashAdContentCallback(this, 4));
			break;
		case 0:
			final InterstitialAd interstitialAd = (InterstitialAd) o;
			if (interstitialAd != null) {
				interstitialAd.show(splash);
			}
			interstitialAd.setFullScreenContentCallback(new SplashAdContentCallback(this, 3));
			break;
		}
	}
}
