// Stand-in for the Google Mobile Ads SDK's native-ad delegate (obfuscated xk): gives the ad's media content.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public class xk {
    private final xj mediaContent;

    public xk(xj mediaContent) {
        this.mediaContent = mediaContent;
    }

    public xj B() throws RemoteException {
        return mediaContent;
    }
}
