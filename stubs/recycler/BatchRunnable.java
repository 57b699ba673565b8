// Stand-in for DefaultItemAnimator's batch runners: 0 moves, 1 changes, 2 additions.
package recycler;

import android.view.View;
import android.view.ViewPropertyAnimator;

import java.util.ArrayList;

public final class BatchRunnable implements Runnable {
    final DefaultAnimator animator;
    final ArrayList batch;
    final int kind;

    public BatchRunnable(DefaultAnimator animator, ArrayList batch, int kind) {
        this.animator = animator;
        this.batch = batch;
        this.kind = kind;
    }

    @Override
    public void run() {
        for (Object item : batch) {
            View view = kind == 0 ? ((MoveInfo) item).holder.itemView
                    : kind == 1 ? ((ChangeInfo) item).holder.itemView : ((ItemHolder) item).itemView;
            ViewPropertyAnimator animate = view.animate();
            if (kind == 0) {
                animate.translationX(0f).translationY(0f).setDuration(animator.moveDuration);
            } else {
                animate.alpha(1f).setDuration(kind == 1 ? animator.changeDuration : animator.addDuration);
            }
            // Starts with no end listener, while DefaultItemAnimator's runners report each item as
            // finished when its animation ends.
            animate.start();
        }
        ArrayList<ArrayList> running = kind == 0 ? animator.movesList : kind == 1 ? animator.changesList : animator.additionsList;
        running.removeIf(b -> b == batch);
        batch.clear();
    }
}
