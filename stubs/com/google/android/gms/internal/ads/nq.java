// Stand-in for the Google Mobile Ads SDK's query-info generator (obfuscated nq): answers "no fill" on the main thread.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adcallback.QueryCallback;
import com.google.android.gms.ads.AdRequest;

public final class nq {
    public final Context context;
    public final int format;
    public final AdRequest.Builder request;

    public nq(Context context, int format, AdRequest.Builder request) {
        this.context = context;
        this.format = format;
        this.request = request;
    }

    /** generate: there is no ad network, so the callback hears "no fill" later on the main thread. */
    public void n(QueryCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onFailure("No fill."));
    }
}
