// Stand-in for Material's SwipeDismissBehavior: swipe direction, fade distances and drag helper.
package com.google.android.material.behavior;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

import app.accessibility.SwipeDismissCallback;
import coordinator.ViewBehaviorHolder;

public class SwipeDismissBehavior extends ViewBehaviorHolder {
    public static final int SWIPE_DIRECTION_START_TO_END = 0;
    public static final int SWIPE_DIRECTION_END_TO_START = 1;
    public static final int SWIPE_DIRECTION_ANY = 2;

    public final ViewDragHelper viewDragHelper = new ViewDragHelper(new SwipeDismissCallback(this));
    public boolean requestingDisallowInterceptTouchEvent;
    public int swipeDirection = SWIPE_DIRECTION_ANY;
    /** Fractions of the view's width between which a dragged view fades out. */
    public float alphaStartSwipeDistance = 0f;
    public float alphaEndSwipeDistance = 0.5f;

    /** Only an enabled view can be swiped away. */
    public boolean canSwipeDismissView(View view) {
        return view != null && view.isEnabled();
    }
}
