// Stand-in for the Google Mobile Ads SDK's QueryInfoGenerationCallback: hears why no query info came.
package adcallback;

public interface QueryCallback {
    void onFailure(String message);
}
