// Stand-in for the ads SDK's content-fetch session: whether a page content hash exists and was sent.
package app.tasks;

import com.google.android.gms.internal.ads.ee;

public final class ContentHashSession {
    public boolean enabled;
    public final Object lock = new Object();
    public ee hashThread;
    public String contentHash;
    public boolean hashSent;

    public boolean hasContentHash() {
        return contentHash != null;
    }

    public boolean hasSentContentHash() {
        return hashSent;
    }
}
