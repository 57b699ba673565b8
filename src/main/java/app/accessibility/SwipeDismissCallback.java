package app.accessibility;

import android.view.View;
import android.view.ViewParent;

import com.bumptech.glide.e_2;
import com.google.android.material.behavior.SwipeDismissBehavior;

import settle.SwipeSettleRunnable;

/**
 * Drag callback for a SwipeDismissBehavior. It records the start position on capture, fades the
 * view while it is dragged, and on release either settles back or slides a full width away.
 */
public final class SwipeDismissCallback extends e_2 {
    public final SwipeDismissBehavior behavior;
    /**
     * -1 means no pointer is captured. In that state S accepts any pointer; otherwise it accepts
     * only the captured one.
     */
    public int activePointerId = -1;
    public int originalLeft;

    public SwipeDismissCallback(SwipeDismissBehavior swipeDismissBehavior) {
        this.behavior = swipeDismissBehavior;
    }

    @Override
    public final void onViewCaptured(View view, int i) {
        this.activePointerId = i;
        // originalLeft anchors the fade, the clamping in b and the dismiss target.
        this.originalLeft = view.getLeft();
        ViewParent parent = view.getParent();
        if (parent != null) {
            this.behavior.c = true;
            parent.requestDisallowInterceptTouchEvent(true);
            this.behavior.c = false;
        }
    }

    @Override
    public final void onViewDragStateChanged(int i) {
    }

    @Override
    public final void onViewPositionChanged(View view, int i, int i2) {
        // For example, width 400 with fractions 0.1 and 0.6 gives 40 and 240. A 140px drag then
        // gives alpha 1 - 100/200 = 0.5.
        float width = ((float) view.getWidth()) * this.behavior.e;
        float width2 = ((float) view.getWidth()) * this.behavior.f;
        float abs = (float) Math.abs(i - this.originalLeft);
        // Fade out between the start and end swipe distances.
        if (abs <= width) {
            view.setAlpha(1.0f);
        } else if (abs >= width2) {
            view.setAlpha(0.0f);
        } else {
            view.setAlpha(Math.min(Math.max(0.0f, 1.0f - ((abs - width) / (width2 - width))), 1.0f));
        }
    }

    @Override
    public final void onViewReleased(View view, float f, float f2) {
        boolean z = false;
        int width;
        this.activePointerId = -1;
        int width2 = view.getWidth();
        // A fling dismisses in the allowed direction; a slow release needs half the width.
        if (f != 0.0f) {
            // Layout direction 1 is right-to-left, which flips which velocity sign counts as
            // toward the end edge.
            boolean z2 = view.getLayoutDirection() == 1;
            int i = this.behavior.d;
            // With value 2 either direction is accepted. With 0 the fling must go toward the end
            // edge, and with 1 toward the start edge. Any other value never accepts a fling.
            if (i == 2) {
                z = true;
            } else if (i == 0) {
                if (z2) {
                    if (f < 0.0f) {
                        z = true;
                    }
                } else if (f > 0.0f) {
                    z = true;
                }
            } else if (i != 1) {
                z = false;
            } else if (z2) {
                if (f > 0.0f) {
                    z = true;
                }
            } else if (f < 0.0f) {
                z = true;
            }
            if (!z) {
                width = this.originalLeft;
                if (this.behavior.a.q(width, view.getTop())) {
                    view.postOnAnimation(new SwipeSettleRunnable(this.behavior, view, false));
                    return;
                }
                return;
            }
            // The view goes one full width left when flung left, or when it sits left of its
            // start. Otherwise it goes one width right. With start 0 and width 300, the target is
            // -300 or 300.
            if (!(f < 0.0f) ? view.getLeft() < this.originalLeft : true) {
                width = this.originalLeft - width2;
            } else {
                width = this.originalLeft + width2;
            }
            z = true;
            if (this.behavior.a.q(width, view.getTop())) {
                view.postOnAnimation(new SwipeSettleRunnable(this.behavior, view, z));
                return;
            }
            return;
        }
        int left = view.getLeft() - this.originalLeft;
        // Math.round rounds half up. A 301px-wide view needs a 151px drag to count.
        z = Math.abs(left) >= Math.round(((float) view.getWidth()) * 0.5f);
        if (!z) {
            width = this.originalLeft;
            if (this.behavior.a.q(width, view.getTop())) {
                view.postOnAnimation(new SwipeSettleRunnable(this.behavior, view, false));
                return;
            }
            return;
        }
        // Velocity is zero here, so only the view's position picks the direction.
        if (!(f < 0.0f) ? view.getLeft() < this.originalLeft : true) {
            width = this.originalLeft - width2;
        } else {
            width = this.originalLeft + width2;
        }
        z = true;
        if (this.behavior.a.q(width, view.getTop())) {
            view.postOnAnimation(new SwipeSettleRunnable(this.behavior, view, z));
        }
    }

    @Override
    public final boolean tryCaptureView(View view, int i) {
        int i2 = this.activePointerId;
        return (i2 == -1 || i2 == i) && this.behavior.r(view);
    }

    @Override
    public final int clampViewPositionHorizontal(View view, int i) {
        boolean z = view.getLayoutDirection() == 1;
        int i2 = this.behavior.d;
        int right;
        int left;
        // Clamps the drag. With 0 the view moves only toward the end edge, and with 1 only toward
        // the start edge. Other values allow either way, at most one width from the start.
        if (i2 == 0) {
            if (z) {
                left = this.originalLeft - view.getWidth();
                right = this.originalLeft;
            } else {
                left = this.originalLeft;
                right = view.getWidth() + left;
            }
        } else if (i2 == 1) {
            if (z) {
                left = this.originalLeft;
                right = view.getWidth() + left;
            } else {
                left = this.originalLeft - view.getWidth();
                right = this.originalLeft;
            }
        } else {
            left = this.originalLeft - view.getWidth();
            right = view.getWidth() + this.originalLeft;
        }
        return Math.min(Math.max(left, i), right);
    }

    @Override
    public final int clampViewPositionVertical(View view, int i) {
        // The top never changes, so the drag is horizontal only.
        return view.getTop();
    }

    @Override
    public final int getViewHorizontalDragRange(View view) {
        return view.getWidth();
    }
}
