// Stand-in for RecyclerView.ItemAnimator: the animation durations in ms.
package recycler;

public abstract class ItemAnimatorBase {
    public long addDuration = 120;
    public long removeDuration = 120;
    public long moveDuration = 250;
    public long changeDuration = 250;
}
