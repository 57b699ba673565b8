// Stand-in for AndroidX's DrawerLayout as its dismiss command sees it: which child is a drawer, its lock mode, closing it.
package drawer;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

public class DrawerHost extends SlidingDrawerLayout {
    public DrawerHost(Context context) {
        super(context);
    }

    /** A drawer is a child laid out against the left or right edge. */
    public static boolean isDrawer(View view) {
        if (!(view.getLayoutParams() instanceof DrawerLayoutParams)) {
            return false;
        }
        int gravity = Gravity.getAbsoluteGravity(((DrawerLayoutParams) view.getLayoutParams()).gravity, view.getLayoutDirection());
        return (gravity & Gravity.LEFT) == Gravity.LEFT || (gravity & Gravity.RIGHT) == Gravity.RIGHT;
    }

    public int lockMode(View drawer) {
        return getDrawerLockMode(drawer);
    }
}
