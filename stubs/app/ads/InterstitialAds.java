// Stand-in for an ads SDK configuration object handed to ConfigState (not kept).
package app.ads;

public final class InterstitialAds {
}
