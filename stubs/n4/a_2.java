// Stand-in for the Google Mobile Ads SDK's InterstitialAd (obfuscated n4.a_2): loads answer "no fill" on the main thread.
package n4;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.FullScreenContentCallback;

import b4.g;
import b4.l_2;

public class a_2 {
    public FullScreenContentCallback callback;
    /** The activity it was last shown over. */
    public Activity shownOver;

    /** load: the answer comes later on the main thread, like the SDK's; there is never an ad. */
    public static void a(Context context, String adUnitId, g request, b_2 loadCallback) {
        Log.i("Ads", "Interstitial load: " + adUnitId);
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.b(l_2.noFill(adUnitId)));
    }

    /** setFullScreenContentCallback. */
    public void b(FullScreenContentCallback cb) {
        callback = cb;
    }

    /** show. */
    public void c(Activity activity) {
        shownOver = activity;
    }
}
