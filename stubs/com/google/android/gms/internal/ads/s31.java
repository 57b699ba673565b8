// Stand-in for the Google Mobile Ads SDK's FutureCallback (obfuscated s31): hears a future's result or failure.
package com.google.android.gms.internal.ads;

public interface s31 {
    /** onSuccess. */
    void p(Object result);

    /** onFailure. */
    void v(Throwable error);
}
