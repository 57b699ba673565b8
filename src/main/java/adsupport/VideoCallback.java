package adsupport;

import com.google.android.gms.ads.VideoController;

/** Video lifecycle callbacks of a native ad with video; the app reacts to none of its events. */
public final class VideoCallback extends VideoController.VideoLifecycleCallbacks {
}
