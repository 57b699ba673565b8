// Stand-in for the Google Mobile Ads SDK's AdListener: a banner's load events.
package com.google.android.gms.ads;

import b4.l_2;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(l_2 error) {
    }
}
