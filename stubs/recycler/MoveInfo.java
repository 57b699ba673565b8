// Stand-in for DefaultItemAnimator.MoveInfo: an item shifted by a translation that animates back to 0.
package recycler;

public final class MoveInfo {
    public final ItemHolder holder;

    public MoveInfo(ItemHolder holder) {
        this.holder = holder;
    }
}
