// Stand-in for a merged library class, kind 21: AndroidX's InputContentInfoCompat base impl (the three values, before API 25).
package intents;

import android.content.ClipDescription;
import android.net.Uri;

public final class DeferredIntentAction {
    public final Uri contentUri;
    public final ClipDescription description;
    public final Uri linkUri;

    public DeferredIntentAction(Uri contentUri, ClipDescription description, Uri linkUri, int kind) {
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
    }
}
