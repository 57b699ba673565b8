// Stand-in for Glide's ActiveResources: weakly held resources by key, dropped when their reference is cleared.
package com.bumptech.glide.load.engine;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.HashMap;

public final class ActiveResources {
    public final ReferenceQueue<Object> queue = new ReferenceQueue<>();
    public final HashMap<Object, ResourceWeakReference> active = new HashMap<>();

    public synchronized void cleanupActiveReference(ResourceWeakReference reference) {
        active.remove(reference.key, reference);
    }

    /** A weak reference that remembers its key. */
    public static final class ResourceWeakReference extends WeakReference<Object> {
        public final Object key;

        public ResourceWeakReference(Object key, Object referent, ReferenceQueue<Object> queue) {
            super(referent, queue);
            this.key = key;
        }
    }
}
