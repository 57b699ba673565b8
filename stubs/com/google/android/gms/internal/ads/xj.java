// Stand-in for the Google Mobile Ads SDK's media-content delegate (obfuscated xj): gives the video delegate, if any.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public class xj {
    private final Object video;

    public xj(Object video) {
        this.video = video;
    }

    /** getVideoController delegate; null for an ad without video. */
    public Object g() throws RemoteException {
        return video;
    }
}
