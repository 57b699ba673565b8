// Stand-in for Material's HideViewOnScrollBehavior: j is 1 while scrolled out, 2 while shown; s slides in.
package com.google.android.material.behavior;

import android.view.View;

import coordinator.ViewBehaviorHolder;

public class HideViewOnScrollBehavior extends ViewBehaviorHolder {
    public int j = 2;

    public void s(View view) {
        j = 2;
        view.setTranslationX(0f);
        view.setTranslationY(0f);
    }
}
