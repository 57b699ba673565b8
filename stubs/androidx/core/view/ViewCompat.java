// Stand-in for AndroidX's ViewCompat: its per-view animator registry.
package androidx.core.view;

import java.util.WeakHashMap;

public final class ViewCompat {
    public static final WeakHashMap registry = new WeakHashMap();
}
