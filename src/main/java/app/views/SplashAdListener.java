package app.views;

import b4.f_2;
import b4.g;
import b4.l_2;
import n4.a_2;
import n4.b_2;

import com.bramerel.pe.naam.likhe.photo.pe.naam.likhna.free.apps.Activity_Splash;
import com.bramerel.pe.naam.likhe.photo.pe.naam.likhna.free.apps.R;

/**
 * Variant 0 retries once on failure, and variant 1 moves on when it fails, so at most two loads
 * run.
 */
public  final class SplashAdListener extends b_2 {
	public final int variant;
	public final Activity_Splash splash;

	public SplashAdListener(final Activity_Splash splashScreen, final int n) {
		variant = n;
		splash = splashScreen;
	}

	@Override
	public final void b(final l_2 adError) {
		switch (variant) {
		case 0: {
			// first failure: load once more with a listener that moves on when it fails too
			final f_2 config = new f_2(1);
			final g adRequest = new g(config);
			final Activity_Splash splash = this.splash;
			a_2.a(splash, splash.getString(R.string.interstital_ad_id), adRequest,
					new SplashAdListener(splash, 1));
			break;
		}
		default:
			splash.openNextScreen();
			break;
		}
	}

	@Override
	public final void d(final Object o) {
		switch (variant) {
		default:
			final a_2 interstitialAds2 = (a_2) o;
			if (interstitialAds2 != null) {
				interstitialAds2.c(splash);
			}
			interstitialAds2.b(new SplashAdContentCallback(this, 4));
			break;
		case 0:
			final a_2 interstitialAd = (a_2) o;
			if (interstitialAd != null) {
				interstitialAd.c(splash);
			}
			interstitialAd.b(new SplashAdContentCallback(this, 3));
			break;
		}
	}
}
