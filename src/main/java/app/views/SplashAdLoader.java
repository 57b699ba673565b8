/*
 * Starts loading the splash screen's full-screen ad once the ads SDK reports it is ready, but only
 * when the active network is validated; otherwise the splash moves straight on. AdsHelper.init is
 * then called for the splash whether the load was started or skipped.
 */
package app.views;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import ads.AdsHelper;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import com.bramerel.pe.naam.likhe.photo.pe.naam.likhna.free.apps.Activity_Splash;
import com.bramerel.pe.naam.likhe.photo.pe.naam.likhna.free.apps.R;

public final class SplashAdLoader implements com.google.android.gms.ads.initialization.OnInitializationCompleteListener {
	public final Activity_Splash splash;

	public SplashAdLoader(Activity_Splash splash) {
		this.splash = splash;
	}

	@Override
	public final void onInitializationComplete() {
		// Called by the ads SDK when initialization has finished, so the load request is only made
		// after that point.
		loadInterstitialAd();
	}

	public final void loadInterstitialAd() {
		boolean networkConnected = false;
		try {
			ConnectivityManager connectivityManager = (ConnectivityManager) splash.getApplicationContext().getSystemService(
					Context.CONNECTIVITY_SERVICE);
			Network network = connectivityManager.getActiveNetwork();
			NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
			// A validated network has passed the system's connectivity check; null capabilities,
			// as when there is no active network, count as offline.
			if (capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
				networkConnected = true;
			}
			if (networkConnected) {
				InterstitialAd.load(splash, splash.getString(R.string.interstital_ad_id), new AdRequest(new AdRequest.Builder(1)),
                        new SplashAdListener(splash, 0));
			}
			else {
                splash.openNextScreen();
            }
		}
		catch (final Exception e) {
			// Any failure in the check or the load request is rethrown unchecked, so
			// AdsHelper.init below is then skipped.
			throw new RuntimeException(e);
		}
		AdsHelper.init(splash);
	}
}
