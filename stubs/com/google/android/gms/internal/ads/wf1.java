// Stand-in for the Google Mobile Ads SDK's settable future (obfuscated wf1): the first outcome set is kept.
package com.google.android.gms.internal.ads;

public class wf1 {
    /** The outcome, null until set. */
    public Object outcome;

    /** set: false when an outcome was already set. */
    public boolean B1(Object value) {
        if (outcome != null) {
            return false;
        }
        outcome = value;
        return true;
    }
}
