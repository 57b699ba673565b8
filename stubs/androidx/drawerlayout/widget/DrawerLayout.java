// Stand-in for AndroidX's DrawerLayout: content plus left and right drawers laid out closed.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.customview.widget.ViewDragHelper;

public class DrawerLayout extends FrameLayout {
    public static final int LOCK_MODE_UNLOCKED = 0;
    public static final int LOCK_MODE_LOCKED_CLOSED = 1;
    public static final int LOCK_MODE_LOCKED_OPEN = 2;

    public boolean childrenCanceledTouch;
    public int lockModeLeft;
    public int lockModeRight;

    public DrawerLayout(Context context) {
        super(context);
    }

    /** A drawer is a child laid out against the left or right edge. */
    public static boolean isDrawerView(View view) {
        if (!(view.getLayoutParams() instanceof LayoutParams)) {
            return false;
        }
        int gravity = Gravity.getAbsoluteGravity(((LayoutParams) view.getLayoutParams()).gravity, view.getLayoutDirection());
        return (gravity & Gravity.LEFT) == Gravity.LEFT || (gravity & Gravity.RIGHT) == Gravity.RIGHT;
    }

    public View findDrawerWithGravity(int gravity) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getLayoutParams() instanceof LayoutParams
                    && ((LayoutParams) child.getLayoutParams()).gravity == gravity) {
                return child;
            }
        }
        return null;
    }

    public int getDrawerLockMode(View drawer) {
        // Any gravity other than exactly LEFT reads the right lock mode; AndroidX resolves start
        // and end by layout direction.
        return ((LayoutParams) drawer.getLayoutParams()).gravity == Gravity.LEFT ? lockModeLeft : lockModeRight;
    }

    public void closeDrawer(View drawer) {
        ((LayoutParams) drawer.getLayoutParams()).isPeeking = false;
        // Jumps straight to the closed spot, with no slide or listener calls, unlike AndroidX,
        // which animates the close.
        drawer.offsetLeftAndRight(closedLeft(drawer) - drawer.getLeft());
    }

    int closedLeft(View drawer) {
        return ((LayoutParams) drawer.getLayoutParams()).gravity == Gravity.LEFT ? -drawer.getWidth() : getWidth();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getLayoutParams() instanceof LayoutParams) {
                // Every drawer returns to its closed spot on each layout, unlike AndroidX, which
                // keeps an open drawer where its open fraction puts it.
                child.offsetLeftAndRight(closedLeft(child) - child.getLeft());
            }
        }
    }

    /** A drawer's edge gravity and whether it peeks. */
    public static class LayoutParams extends FrameLayout.LayoutParams {
        public boolean isPeeking;

        public LayoutParams(int width, int height, int gravity) {
            super(width, height, gravity);
        }
    }

    /** The per-edge drag callback: its layout, drag helper and edge gravity. */
    public static final class ViewDragCallback {
        public final DrawerLayout layout;
        public final ViewDragHelper dragHelper = new ViewDragHelper(null);
        public final int gravity;

        public ViewDragCallback(DrawerLayout layout, int gravity, int edgeSize) {
            this.layout = layout;
            this.gravity = gravity;
            dragHelper.edgeSize = edgeSize;
        }
    }
}
