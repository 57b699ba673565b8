// Stand-in for the Google Mobile Ads SDK's query-info future (obfuscated u50): a settable future.
package com.google.android.gms.internal.ads;

public class u50 extends wf1 {
}
