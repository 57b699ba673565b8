// Stand-in for the Google Mobile Ads SDK's AdLoader (native ads): every load is answered "no fill" on the main thread.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.wp;

import com.google.android.gms.ads.LoadAdError;

public class AdLoader {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(wp ad);
    }

    private final String adUnitId;
    private final AdListener listener;

    /** The native-ad listener would get a loaded ad; the stand-in never has one to give. */
    public AdLoader(Context context, String adUnitId, OnNativeAdLoadedListener onLoaded, AdListener listener) {
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailedToLoad(LoadAdError.noFill(adUnitId)));
    }
}
