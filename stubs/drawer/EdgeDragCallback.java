// Stand-in for DrawerLayout's per-edge drag callback: its layout, drag helper and edge gravity.
package drawer;

import drag.DragHelper;

public final class EdgeDragCallback {
    public final SlidingDrawerLayout layout;
    public final DragHelper dragHelper = new DragHelper(null);
    public final int gravity;

    public EdgeDragCallback(SlidingDrawerLayout layout, int gravity, int edgeSize) {
        this.layout = layout;
        this.gravity = gravity;
        dragHelper.edgeSize = edgeSize;
    }
}
