// Stand-in for the Google Mobile Ads SDK's flag registry (obfuscated rh): opens the flag store; Lb = query info in background.
package com.google.android.gms.internal.ads;

import android.content.Context;

import adsclient.ClientConfig;

public final class rh {
    public static final ClientConfig.Flag Lb = new ClientConfig.Flag("gads:query_info:background", true);

    private rh() {
    }

    public static void a(Context context) {
        ClientConfig.instance.flags.open(context);
    }
}
