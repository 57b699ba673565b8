/*
 * Immutable enabled flag. The constructor takes an InterstitialAds argument but keeps only the
 * flag.
 */
package app.callbacks;

import app.ads.InterstitialAds;

public final class ConfigState {
    public final boolean enabled;

    public ConfigState(boolean enabled, InterstitialAds interstitialAds) {
        this.enabled = enabled;
    }
}
