// Stand-in for DefaultItemAnimator's remove-animation listener: resets the view when the fade-out ends.
package recycler;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class RemoveAnimationListener extends AnimatorListenerAdapter {
    final DefaultAnimator animator;
    final ItemHolder holder;
    final ViewPropertyAnimator animation;
    final View view;

    public RemoveAnimationListener(DefaultAnimator animator, ItemHolder holder, ViewPropertyAnimator animation, View view) {
        this.animator = animator;
        this.holder = holder;
        this.animation = animation;
        this.view = view;
    }

    /**
     * Skips dispatchRemoveFinished and dispatchFinishedWhenDone, which DefaultItemAnimator's
     * listener calls after this reset.
     */
    @Override
    public void onAnimationEnd(Animator a) {
        animation.setListener(null);
        view.setAlpha(1f);
        animator.removeAnimations.remove(holder);
    }
}
