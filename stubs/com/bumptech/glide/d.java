// Stand-in for two merged library classes (obfuscated d): Material's hide-on-scroll view edge and Kotlin's intercepted().
package com.bumptech.glide;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

import app.coroutines.context.Continuation;

public abstract class d {
    public d(int kind) {
    }

    /** The distance that hides the view: its size plus its margin on the hiding edge. */
    public abstract int n(View view, ViewGroup.MarginLayoutParams params);

    /** The edge the view hides behind: 0 right, 1 bottom, 2 left. */
    public abstract int p();

    /** Slides the view by the amount toward its edge. */
    public abstract ViewPropertyAnimator q(View view, int amount);

    /** intercepted(): the contexts here carry no dispatcher, so a continuation resumes on the caller's thread as it is. */
    public static Continuation r(Continuation continuation) {
        return continuation;
    }
}
