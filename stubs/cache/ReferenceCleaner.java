// Stand-in for Glide's ActiveResources: weakly held resources by key, dropped when their reference is cleared.
package cache;

import java.lang.ref.ReferenceQueue;
import java.util.HashMap;

import refs.TrackedReference;

public final class ReferenceCleaner {
    public final ReferenceQueue<Object> queue = new ReferenceQueue<>();
    public final HashMap<Object, TrackedReference> active = new HashMap<>();

    public synchronized void onCleared(TrackedReference reference) {
        active.remove(reference.key, reference);
    }
}
