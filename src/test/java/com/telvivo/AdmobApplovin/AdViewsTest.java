/*
 * Builds the banner and the big native ad view in Robolectric from a context and null attributes,
 * then drives them as the ad SDK would. The banner test idles the main looper and fires the
 * banner's ad listener by hand. The native tests set the static AdsHelper fields before building a
 * view. AdsHelper.nativeAd and AdsHelper.pendingLoad are static and shared across tests, so each
 * native test sets both first. The size test switches screen qualifiers partway through, so one
 * method checks two screens.
 */
package com.telvivo.AdmobApplovin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bramerel.pe.naam.likhe.photo.pe.naam.likhna.free.apps.R;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.wp;
import com.google.android.gms.internal.ads.xk;

import nativeads.AdsHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The banner and the big native ad view, built as a layout would build them. */
@RunWith(RobolectricTestRunner.class)
public class AdViewsTest {

    /**
     * The application context is enough here: every view under test takes a context and an
     * attribute set, and no activity is started.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void banner_hidesOnNoFillAndShowsOnLoad() {
        // A null attribute set builds the view the way a layout does when it gives the view no XML
        // attributes.
        BannerAdsViewCollapsible banner = new BannerAdsViewCollapsible(context, null);
        LinearLayout line = banner.findViewById(R.id.billion_linear_native_llline);
        LinearLayout holder = banner.findViewById(R.id.billion_lineare_llnative);
        AdView ad = (AdView) holder.getChildAt(0);
        // The divider line is hidden before any ad callback has run.
        assertEquals(View.GONE, line.getVisibility());
        // Idling the main looper runs the banner's posted work; with no fill, the holder ends up
        // hidden.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, holder.getVisibility());
        // Calling onAdLoaded directly simulates a successful load, after which both the line and
        // the holder must show.
        ad.getAdListener().onAdLoaded();
        assertEquals(View.VISIBLE, line.getVisibility());
        assertEquals(View.VISIBLE, holder.getVisibility());
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public void banner_adaptiveSizeFromScreen() {
        // On a 411dp-wide screen the adaptive banner takes the full width in dp, 411, and a height
        // of 64.
        assertSize(411, 64);
        // wide and low: the height is capped at 15% of the screen height
        RuntimeEnvironment.setQualifiers("w800dp-h360dp-mdpi");
        // Worked number: 15% of 360dp is 54, which is below the height the 800dp width would
        // otherwise give.
        assertSize(800, 54);
    }

    /**
     * Builds a fresh banner under the current qualifiers and reads the AdSize of the AdView, which
     * is the holder's first child.
     */
    private void assertSize(int w, int h) {
        BannerAdsViewCollapsible banner = new BannerAdsViewCollapsible(context, null);
        LinearLayout holder = banner.findViewById(R.id.billion_lineare_llnative);
        AdSize size = ((AdView) holder.getChildAt(0)).getAdSize();
        assertEquals(w, size.width);
        assertEquals(h, size.height);
        assertTrue(size.d);
    }

    @Test
    public void nativeView_showsHandedAdsTexts() {
        ColorDrawable icon = new ColorDrawable(Color.BLUE);
        // Each value passed here must reach the view with the matching id checked below.
        AdsHelper.nativeAd = new wp("Headline", "Body", "Install", icon, "Free", "Store", 4.5, "Maker");
        // With pendingLoad false, building the view must only show the ad on hand, not start a
        // load.
        AdsHelper.pendingLoad = false;
        BigNativeAdsView view = new BigNativeAdsView(context, null);
        LinearLayout full = view.findViewById(R.id.rjd_linear_llnative_full);
        // With an ad available, the full holder is visible.
        assertEquals(View.VISIBLE, full.getVisibility());
        NativeAdView ad = (NativeAdView) full.getChildAt(0);
        assertEquals("Headline", text(ad, R.id.ad_headline));
        assertEquals("Body", text(ad, R.id.ad_body));
        assertEquals("Install", text(ad, R.id.ad_call_to_action));
        assertEquals("Free", text(ad, R.id.ad_price));
        assertEquals("Store", text(ad, R.id.ad_store));
        assertEquals("Maker", text(ad, R.id.ad_advertiser));
        // The delta is zero, so the double 4.5 must reach the RatingBar as exactly 4.5f.
        assertEquals(4.5f, ((RatingBar) ad.findViewById(R.id.ad_stars)).getRating(), 0f);
        assertSame(icon, ((ImageView) ad.findViewById(R.id.ad_app_icon)).getDrawable());

        // missing assets: texts keep their space, the icon collapses; no media content is no video
        AdsHelper.nativeAd = new wp("Only", null, null, null, null, null, null, null);
        AdsHelper.nativeAd.a = new xk(null);
        ad = (NativeAdView) ((LinearLayout) new BigNativeAdsView(context, null)
                .findViewById(R.id.rjd_linear_llnative_full)).getChildAt(0);
        assertEquals(View.INVISIBLE, ad.findViewById(R.id.ad_body).getVisibility());
        assertEquals(View.INVISIBLE, ad.findViewById(R.id.ad_call_to_action).getVisibility());
        assertEquals(View.GONE, ad.findViewById(R.id.ad_app_icon).getVisibility());
        // Clears the static ad so later tests do not start with one.
        AdsHelper.nativeAd = null;
    }

    @Test
    public void nativeView_withoutAdHidesBothAndStartsThePendingLoadOnce() {
        // Both statics are set so the constructor sees no ad and a load still pending.
        AdsHelper.nativeAd = null;
        AdsHelper.pendingLoad = true;
        BigNativeAdsView view = new BigNativeAdsView(context, null);
        assertEquals(View.GONE, view.findViewById(R.id.rjd_linear_llnative_full).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.rjd_linear_llline_full).getVisibility());
        // The constructor has consumed the flag, so building a second view would not start another
        // load.
        assertFalse(AdsHelper.pendingLoad);
    }

    /**
     * Reads the displayed text of the TextView with this id under root; a view of another type
     * makes the cast throw.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
