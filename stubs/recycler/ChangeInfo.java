// Stand-in for DefaultItemAnimator.ChangeInfo: an item whose changed view fades back in.
package recycler;

public final class ChangeInfo {
    public final ItemHolder holder;

    public ChangeInfo(ItemHolder holder) {
        this.holder = holder;
    }
}
