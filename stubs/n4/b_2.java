// Stand-in for the Google Mobile Ads SDK's InterstitialAdLoadCallback (obfuscated n4.b_2).
package n4;

import b4.l_2;

public abstract class b_2 {
    /** onAdFailedToLoad. */
    public abstract void b(l_2 error);

    /** onAdLoaded: the argument is the loaded n4.a_2. */
    public abstract void d(Object ad);
}
