// Stand-in for SwipeDismissBehavior.SettleRunnable: settles frame by frame, then hides a dismissed view.
package settle;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

/**
 * Reposts while settling; a dismissed view is hidden here, not passed to listeners.
 */
public final class SwipeSettleRunnable implements Runnable {
    final SwipeDismissBehavior behavior;
    final View view;
    final boolean dismiss;

    public SwipeSettleRunnable(SwipeDismissBehavior behavior, View view, boolean dismiss) {
        this.behavior = behavior;
        this.view = view;
        this.dismiss = dismiss;
    }

    @Override
    public void run() {
        if (behavior.viewDragHelper.continueSettling()) {
            view.postOnAnimation(this);
        } else if (dismiss) {
            view.setVisibility(View.GONE);
        }
    }
}
