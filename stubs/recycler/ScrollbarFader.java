// Stand-in for RecyclerView's FastScroller: its show/hide animator and state (3 = fading out).
package recycler;

import android.animation.ValueAnimator;

public final class ScrollbarFader {
    public final ValueAnimator fadeAnimator = ValueAnimator.ofFloat(0f, 1f);
    public int animationState;
}
