// Stand-in for the Google Mobile Ads SDK's flag group (obfuscated ti): j = background work enabled.
package com.google.android.gms.internal.ads;

import adsclient.ClientConfig;

public final class ti {
    public static final ClientConfig.Flag j = new ClientConfig.Flag("gads:background_work:enabled", false);

    private ti() {
    }
}
