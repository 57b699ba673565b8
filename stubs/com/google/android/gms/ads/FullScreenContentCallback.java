// Stand-in for the Google Mobile Ads SDK's FullScreenContentCallback: events of a shown full-screen ad.
package com.google.android.gms.ads;

import b4.l_2;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(l_2 error) {
    }
}
