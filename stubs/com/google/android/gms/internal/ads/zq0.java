// Stand-in for an obfuscated ads-SDK internal class the splash builds and drops; it keeps only its kind.
package com.google.android.gms.internal.ads;

public class zq0 {
    public final int kind;

    public zq0(int kind) {
        this.kind = kind;
    }
}
