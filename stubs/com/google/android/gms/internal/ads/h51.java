// Stand-in for the Google Mobile Ads SDK's coded error (obfuscated h51): a message and an error code (5: internal error).
package com.google.android.gms.internal.ads;

public final class h51 extends Exception {
    public final int code;

    public h51(String message, int code) {
        super(message);
        this.code = code;
    }
}
