// Stand-in for AndroidX's ListViewAutoScrollHelper: scrolls a list each frame while a drag holds an edge.
package scroll;

import android.widget.ListView;

import widget.ScrollTargetView;

public final class AutoScroller {
    public final ScrollTargetView targetView;
    public final ListView listView;
    public final ScrollAnimation animation = new ScrollAnimation();
    public boolean animating;
    public boolean needsReset;
    public boolean needsCancel;

    public AutoScroller(ScrollTargetView targetView, ListView listView) {
        this.targetView = targetView;
        this.listView = listView;
    }

    /** True while the list can still scroll in the direction of deltaScale. */
    public boolean shouldAnimate() {
        int direction = (int) Math.signum(animation.deltaScale);
        return direction != 0 && listView.canScrollList(direction);
    }
}
