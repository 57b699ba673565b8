/*
 * Supplies per-axis answers to three hooks of its base class, each chosen by axis. Axis 0 measures
 * height plus bottom margin and animates translationY. Axis 1 measures width plus left margin and
 * animates translationX with the sign flipped. Any other value uses width plus right margin and a
 * positive translationX.
 */
package app.accessibility;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

import com.bumptech.glide.d;

public final class ViewAxisCallback extends d {
    public final int axis;

    public ViewAxisCallback(int axis) {
        super(0);
        this.axis = axis;
    }

    @Override
    public final int n(View view, ViewGroup.MarginLayoutParams marginLayoutParams) {
        switch (this.axis) {
            case 0:
                return marginLayoutParams.bottomMargin + view.getMeasuredHeight();
            case 1:
                return marginLayoutParams.leftMargin + view.getMeasuredWidth();
            default:
                return marginLayoutParams.rightMargin + view.getMeasuredWidth();
        }
    }

    @Override
    public final int p() {
        switch (this.axis) {
            case 0:
                return 1;
            case 1:
                return 2;
            default:
                return 0;
        }
    }

    @Override
    public final ViewPropertyAnimator q(View view, int i) {
        switch (this.axis) {
            case 0:
                return view.animate().translationY((float) i);
            case 1:
                // Negated so that a positive i moves the view left; for example i 120 gives
                // translationX -120.
                return view.animate().translationX((float) (-i));
            default:
                return view.animate().translationX((float) i);
        }
    }
}
