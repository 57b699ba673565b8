// Stand-in for Material's HideBottomViewOnScrollBehavior: j is 1 while scrolled out, 2 while shown; r slides in.
package com.google.android.material.behavior;

import android.view.View;

import coordinator.ViewBehaviorHolder;

public class HideBottomViewOnScrollBehavior extends ViewBehaviorHolder {
    public int j = 2;

    public void r(View view) {
        j = 2;
        view.setTranslationY(0f);
    }
}
