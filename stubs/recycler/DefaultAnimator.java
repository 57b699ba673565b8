// Stand-in for AndroidX's DefaultItemAnimator: pending item animations and the batches running.
package recycler;

import java.util.ArrayList;

public class DefaultAnimator extends ItemAnimatorBase {
    public final ArrayList<ItemHolder> pendingRemovals = new ArrayList<>();
    public final ArrayList<ItemHolder> pendingAdditions = new ArrayList<>();
    public final ArrayList<MoveInfo> pendingMoves = new ArrayList<>();
    public final ArrayList<ChangeInfo> pendingChanges = new ArrayList<>();
    /**
     * Only running removals are tracked, while DefaultItemAnimator also tracks running adds, moves
     * and changes.
     */
    public final ArrayList<ItemHolder> removeAnimations = new ArrayList<>();
    public final ArrayList<ArrayList> movesList = new ArrayList<>();
    public final ArrayList<ArrayList> changesList = new ArrayList<>();
    public final ArrayList<ArrayList> additionsList = new ArrayList<>();
}
