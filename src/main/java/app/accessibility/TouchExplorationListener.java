/*
 * Reacts to touch exploration being turned on by calling a method on a hide-on-scroll behavior
 * with the stored view, but only when that behavior's field j equals 1. Which of two behavior
 * types is used depends on variant.
 */
package app.accessibility;

import android.view.View;
import android.view.accessibility.AccessibilityManager;

import coordinator.ViewBehaviorHolder;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.behavior.HideViewOnScrollBehavior;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    /**
     * 0 casts the holder to HideBottomViewOnScrollBehavior and any other value to
     * HideViewOnScrollBehavior; a holder of the other type throws ClassCastException on the first
     * enabling event.
     */
    public final int variant;
    public final ViewBehaviorHolder behavior;
    public final View v;

    public TouchExplorationListener(ViewBehaviorHolder behavior, View view, int i) {
        this.variant = i;
        this.behavior = behavior;
        this.v = view;
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean z) {
        // Turning exploration off does nothing.
        if (z) {
            switch (variant) {
                case 0:
                    HideBottomViewOnScrollBehavior hideBottomViewOnScrollBehavior = (HideBottomViewOnScrollBehavior) behavior;
                    if (hideBottomViewOnScrollBehavior.j == 1) {
                        hideBottomViewOnScrollBehavior.r(this.v);
                        return;
                    }
                    return;
                default:
                    HideViewOnScrollBehavior hideViewOnScrollBehavior = (HideViewOnScrollBehavior) behavior;
                    if (hideViewOnScrollBehavior.j == 1) {
                        hideViewOnScrollBehavior.s(this.v);
                        return;
                    }
                    return;
            }
        }
    }
}
