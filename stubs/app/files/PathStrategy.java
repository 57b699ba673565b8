// Stand-in for AndroidX FileProvider's SimplePathStrategy: named roots of one provider authority.
package app.files;

import java.util.HashMap;

public final class PathStrategy {
    public final String authority;
    /** Root name -> root File (canonical). */
    public final HashMap roots = new HashMap();

    public PathStrategy(String authority) {
        this.authority = authority;
    }

    /** True when path is the root itself or lies below it. */
    public static boolean belongsToRoot(String path, String root) {
        String base = root.endsWith("/") ? root.substring(0, root.length() - 1) : root;
        return path.equals(base) || path.startsWith(base + "/");
    }
}
