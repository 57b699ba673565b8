package ads;

import android.content.Context;

/**
 * Ad start-up after the splash's interstitial: starts loading the native ad that the native ad
 * views show later.
 */
public final class AdsHelper {
    public static void init(Context context) {
        nativeads.AdsHelper.loadNativeAd(context);
    }
}
