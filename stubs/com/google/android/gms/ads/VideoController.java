// Stand-in for the Google Mobile Ads SDK's VideoController: holds a native ad's video delegate and lifecycle callbacks.
package com.google.android.gms.ads;

public class VideoController {
    public abstract static class VideoLifecycleCallbacks {
    }

    public final Object a = new Object();
    /** The video delegate; null when the ad has no video. */
    public Object b;
    private VideoLifecycleCallbacks callbacks;

    public void b(Object videoDelegate) {
        synchronized (a) {
            b = videoDelegate;
        }
    }

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks cb) {
        synchronized (a) {
            callbacks = cb;
        }
    }
}
