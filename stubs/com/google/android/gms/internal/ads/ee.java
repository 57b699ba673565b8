// Stand-in for the ads SDK's content-fetch thread (obfuscated ee): a thread with a started flag under its own lock.
package com.google.android.gms.internal.ads;

public class ee extends Thread {
    public final Object i = new Object();
    public boolean g;
}
