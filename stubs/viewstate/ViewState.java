// Stand-in for AndroidX's ViewCompat: its per-view animator registry.
package viewstate;

import java.util.WeakHashMap;

public final class ViewState {
    public static final WeakHashMap registry = new WeakHashMap();
}
