/*
 * Builds a bottom-collapsible AdMob banner inside this layout as soon as it is inflated from XML.
 * The constructor inflates the banner container, stores the banner unit id from resources in the
 * shared static AdUnits.bannerAdUnitId, and creates an AdView sized from the screen width in dp.
 * It places the banner in the container, sends a request whose extras mark it collapsible at the
 * bottom, and hands the banner and both inner layouts to a BannerListener.
 */
package com.telvivo.AdmobApplovin;

import a7.x_2;

import adsupport.AdUnits;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.telvivo.AdmobApplovin.BannerListener;
import com.bramerel.pe.naam.likhe.photo.pe.naam.likhna.free.apps.R;

import java.util.HashMap;

import m4.e_2;

public class BannerAdsViewCollapsible extends LinearLayout {

    public BannerAdsViewCollapsible(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater inflater = LayoutInflater.from(context);
        LinearLayout view = (LinearLayout) inflater.inflate(R.layout.admob_bannerlayout, this);
        LinearLayout llne = (LinearLayout) view.findViewById(R.id.billion_lineare_llnative);
        LinearLayout llline = (LinearLayout) view.findViewById(R.id.billion_linear_native_llline);
        HashMap adUnitMap = AdUnits.adUnitMap;
        // The line layout starts hidden; only the BannerListener receives it after this point.
        llline.setVisibility(GONE);
        // Writes the banner unit id into a static field, so any other code reading
        // AdUnits.bannerAdUnitId sees this resource value once an instance has been built.
        AdUnits.bannerAdUnitId = view.getContext().getResources().getString(R.string.banner_admob_id);
        AdView bv = new AdView(view.getContext());
        bv.setAdUnitId(AdUnits.bannerAdUnitId);

        Log.d("native_id", AdUnits.bannerAdUnitId + "");

        // Empties the placeholder so the banner added below is its only child.
        llne.removeAllViews();

        WindowManager wm = (WindowManager) view.getContext().getSystemService(Context.WINDOW_SERVICE);

        Display display = wm.getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Screen width in dp, for example 1080 px at density 3.0 gives 360.
        int adWidth = (int) (widthPixels / density);
        AdSize adSize = AdSize.i;
        x_2 clientHelper = e_2.b;

        // Anchored adaptive banner size, based on the screen height in dp
        Context appContext = view.getContext().getApplicationContext() != null ? view.getContext().getApplicationContext() : view.getContext();
        Resources resources = appContext.getResources();
        int heightInPixels;
        if (resources != null) {
            DisplayMetrics displayMetrics = resources.getDisplayMetrics();
            // A height of -1 marks the screen height as unknown, which selects the AdSize.k
            // constant below instead of a computed size.
            if (displayMetrics == null || resources.getConfiguration() == null) {
                heightInPixels = -1;
            } else {
                // Converts pixels to dp, for example 2400 px at density 3.0 gives 800.
                heightInPixels = Math.round(displayMetrics.heightPixels / displayMetrics.density);
            }
        } else {
            heightInPixels = -1;
        }
        if (heightInPixels == -1) {
            adSize = AdSize.k;
        } else {
            // The banner may take at most 15% of the screen height and never more than 90 dp; at
            // 800 dp this gives min(90, 120) = 90.
            int maxHeight = Math.min(90, Math.round(0.15f * heightInPixels));
            // Height tiers by width: a width of 360 dp takes the last branch, round(360 / 320 *
            // 50) = 56, and a width of 700 dp takes the first, round(700 / 728 * 90) = 87.
            int adaptiveHeight = adWidth > 655 ? Math.round(adWidth / 728f * 90) : adWidth > 632 ? 81 : adWidth > 526 ? Math.round(adWidth / 468f * 60) : adWidth > 432 ? 68 : Math.round(adWidth / 320f * 50);
            // Clamps the height between 50 and the cap, so 360 dp wide on an 800 dp screen gives a
            // 360 x 56 size.
            adSize = new AdSize(adWidth, Math.max(Math.min(adaptiveHeight, maxHeight), 50));
        }
        adSize.d = true;
        bv.setAdSize(adSize);

        llne.addView(bv);

        Bundle extras = new Bundle();
        // The collapsible key with value bottom goes into the request as network extras.
        extras.putString("collapsible", "bottom");
        AdRequest.Builder builder = new AdRequest.Builder(1).addNetworkExtrasBundle(extras);
        AdRequest adRequest = new AdRequest(builder);
        bv.loadAd(adRequest);
        bv.setAdListener(new BannerListener(bv, llline, llne));
    }

}
