// Stand-in for AndroidX's DrawerLayout: content plus left (3) and right (5) drawers laid out closed.
package drawer;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class SlidingDrawerLayout extends FrameLayout {
    public boolean childrenCanceledTouch;
    public int lockModeLeft;
    public int lockModeRight;

    public SlidingDrawerLayout(Context context) {
        super(context);
    }

    public View findDrawerWithGravity(int gravity) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getLayoutParams() instanceof DrawerLayoutParams
                    && ((DrawerLayoutParams) child.getLayoutParams()).gravity == gravity) {
                return child;
            }
        }
        return null;
    }

    public int getDrawerLockMode(View drawer) {
        return ((DrawerLayoutParams) drawer.getLayoutParams()).gravity == 3 ? lockModeLeft : lockModeRight;
    }

    public void closeDrawer(View drawer) {
        ((DrawerLayoutParams) drawer.getLayoutParams()).isPeeking = false;
        drawer.offsetLeftAndRight(closedLeft(drawer) - drawer.getLeft());
    }

    int closedLeft(View drawer) {
        return ((DrawerLayoutParams) drawer.getLayoutParams()).gravity == 3 ? -drawer.getWidth() : getWidth();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getLayoutParams() instanceof DrawerLayoutParams) {
                child.offsetLeftAndRight(closedLeft(child) - child.getLeft());
            }
        }
    }
}
