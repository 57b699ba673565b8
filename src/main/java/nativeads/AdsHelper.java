package nativeads;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

import com.bramerel.pe.naam.likhe.photo.pe.naam.likhna.free.apps.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.internal.ads.wp;

/**
 * Holds the last loaded native ad for the native ad views. A failed load leaves a load pending,
 * which the next native view built starts once.
 */
public final class AdsHelper {
    public static wp nativeAd;
    public static boolean pendingLoad;

    public static void loadNativeAd(Context context) {
        AdLoader loader = new AdLoader(context, context.getString(R.string.native_admob_id),
                ad -> nativeAd = ad,
                new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        pendingLoad = true;
                    }
                });
        loader.loadAd(new AdRequest(new AdRequest.Builder(1)));
    }
}
