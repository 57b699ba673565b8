// Stand-in for the Google Mobile Ads SDK's AdRequest: the built request, carrying the builder's network extras.
package com.google.android.gms.ads;

import android.os.Bundle;

import b4.f_2;

public class AdRequest {
    public final Bundle extras;

    public AdRequest(f_2 builder) {
        extras = new Bundle(builder.extras);
    }
}
