// Stand-in for the Google Mobile Ads SDK's MobileAds: initialise, then tell the listener on the main thread.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    public static volatile boolean initialized;

    /** initialize(context, listener): there is no ad network to reach, so start-up ends at once. */
    public static void a(Context context, OnInitializationCompleteListener listener) {
        initialized = true;
        new Handler(Looper.getMainLooper()).post(listener::onInitializationComplete);
    }
}
