// Stand-in for the Google Mobile Ads SDK's merged background runnable, kind 14: generates query info off the main thread.
package adstasks;

import android.content.Context;

import adcallback.QueryCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.internal.ads.nq;

public final class AdQueryTask implements Runnable {
    private final Context context;
    private final AdRequest request;
    private final QueryCallback callback;

    /** Kind 14 is the only one the app makes; the flag matters to other kinds only. */
    public AdQueryTask(Context context, AdRequest request, QueryCallback callback, int kind, boolean flag) {
        this.context = context;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void run() {
        new nq(context, 0, request.a).n(callback);
    }
}
