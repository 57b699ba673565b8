// Stand-in for Material's SwipeDismissBehavior: swipe direction (d: 0 end, 1 start, 2 any), fade fractions (e, f), drag helper (a).
package com.google.android.material.behavior;

import android.view.View;

import app.accessibility.SwipeDismissCallback;
import coordinator.ViewBehaviorHolder;
import drag.DragHelper;

public class SwipeDismissBehavior extends ViewBehaviorHolder {
    public final DragHelper a = new DragHelper(new SwipeDismissCallback(this));
    public boolean c;
    public int d = 2;
    public float e = 0f;
    public float f = 0.5f;

    /** canSwipeDismissView: only an enabled view can be swiped away. */
    public boolean r(View view) {
        return view != null && view.isEnabled();
    }
}
