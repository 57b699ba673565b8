// Stand-in for the ads SDK's flag registry (obfuscated ni): b is the content-fetch flag, off by default.
package com.google.android.gms.internal.ads;

public final class ni {
    public static final ni b = new ni(Boolean.FALSE);
    public volatile Object value;

    public ni(Object value) {
        this.value = value;
    }

    public Object n() {
        return value;
    }
}
