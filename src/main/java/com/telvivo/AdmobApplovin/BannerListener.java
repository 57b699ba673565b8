package com.telvivo.AdmobApplovin;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.LoadAdError;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

/**
 * The collapsible banner's listener: a loaded ad shows the separator line and the ad container, a
 * failed load hides both.
 */
public final class BannerListener extends AdListener {
    public final AdView adView;
    public final LinearLayout llline;
    public final LinearLayout llne;

    public BannerListener(AdView adView, LinearLayout llline, LinearLayout llne) {
        this.adView = adView;
        this.llline = llline;
        this.llne = llne;
    }

    @Override
    public final void onAdLoaded() {
        llline.setVisibility(View.VISIBLE);
        llne.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        llline.setVisibility(View.GONE);
        llne.setVisibility(View.GONE);
    }
}
