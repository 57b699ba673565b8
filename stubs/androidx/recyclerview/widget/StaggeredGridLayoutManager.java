// Stand-in for AndroidX's StaggeredGridLayoutManager: B0 = checkForGaps, re-laying out the list when gaps were found.
package androidx.recyclerview.widget;

public class StaggeredGridLayoutManager {
    public final RecyclerView recyclerView;
    public boolean hasGaps;

    public StaggeredGridLayoutManager(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public boolean B0() {
        if (!hasGaps) {
            return false;
        }
        hasGaps = false;
        recyclerView.requestLayout();
        return true;
    }
}
