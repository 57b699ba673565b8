/*
 * Runs the splash screen under simulated network and permission states. Each test checks which
 * screen the splash leads to and how many interstitial load attempts it logs under the "Ads" tag.
 * The listener test calls onAdLoaded on a splash that was built but not set up, to show that
 * navigation waits for the ad to close.
 */
package com.bramerel.pe.naam.likhe.photo.pe.naam.likhna.free.apps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import app.views.SplashAdListener;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** The splash, its ad start-up and the screen it leads to. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * INTERNET is always added, VALIDATED only when asked for, and the capabilities are attached
     * to the active network.
     */
    private void network(boolean validated) {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        if (validated) {
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        }
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    /** Splash run to rest; returns the screen it opened. */
    private Intent launch() {
        Activity_Splash splash = Robolectric.buildActivity(Activity_Splash.class).setup().get();
        // Idles the main looper so work posted by the splash runs before the test checks that it
        // finished.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    /**
     * Counts load attempts from the log messages rather than successful loads.
     */
    private static long interstitialLoads() {
        return ShadowLog.getLogsForTag("Ads").stream()
                .filter(l -> l.msg.startsWith("Interstitial load")).count();
    }

    @Test
    public void onlineWithImageAccess_triesTheAdTwiceThenOpensHomeMenu() {
        network(true);
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        Intent next = launch();
        assertEquals(ActivityMain_Launcher.class.getName(), next.getComponent().getClassName());
        // Two load attempts are logged before the splash moves on to the home menu.
        assertEquals(2, interstitialLoads());
    }

    @Test
    public void offlineWithoutImageAccess_opensPermissionScreenWithoutAds() {
        // INTERNET without VALIDATED counts as offline: no load is logged, and without image
        // access the splash goes to the permission screen.
        network(false);
        Intent next = launch();
        assertEquals(ActPermission.class.getName(), next.getComponent().getClassName());
        assertEquals(0, interstitialLoads());
    }

    @Test
    public void loadedSplashAd_isShownAndItsClosingMovesOn() {
        network(false);
        Activity_Splash splash = Robolectric.buildActivity(Activity_Splash.class).get();
        InterstitialAd ad = new InterstitialAd();
        new SplashAdListener(splash, 0).onAdLoaded(ad);
        assertSame(splash, ad.shownOver);
        // The loaded ad is shown over the splash, and nothing starts until its dismissal callback
        // fires. Then, with no image access granted, the permission screen opens.
        assertNull(shadowOf(splash).getNextStartedActivity());
        ad.callback.onAdDismissedFullScreenContent();
        assertEquals(ActPermission.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
