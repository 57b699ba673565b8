/*
 * Drives a horizontal swipe-to-dismiss gesture for a SwipeDismissBehavior, reading its fade
 * distances, swipe direction and drag helper. Capture records the pointer and the starting left
 * edge. Each later position change fades the view by its distance from that edge, and clamping
 * keeps the drag on one row and inside the allowed direction. On release the view settles either
 * back to its start or one full width off to a side, and while settling goes on a
 * SwipeSettleRunnable is posted, told whether this is a dismissal.
 */
package app.accessibility;

import android.view.View;
import android.view.ViewParent;

import com.bumptech.glide.e_2;
import com.google.android.material.behavior.SwipeDismissBehavior;

import settle.SwipeSettleRunnable;

public final class SwipeDismissCallback extends e_2 {
    /**
     * Shared with the behavior: its fade fractions, swipe direction and drag helper are read here,
     * and its intercept flag is written during capture.
     */
    public final SwipeDismissBehavior behavior;
    /**
     * -1 means no pointer is captured. In that state tryCaptureView accepts any pointer; otherwise
     * it accepts only the captured one.
     */
    public int activePointerId = -1;
    public int originalLeft;

    public SwipeDismissCallback(SwipeDismissBehavior swipeDismissBehavior) {
        this.behavior = swipeDismissBehavior;
    }

    @Override
    public final void onViewCaptured(View view, int pointerId) {
        this.activePointerId = pointerId;
        // originalLeft anchors the fade, the horizontal clamping and the dismiss target.
        this.originalLeft = view.getLeft();
        ViewParent parent = view.getParent();
        if (parent != null) {
            // The behavior's flag is true only for the span of the parent call and is reset right
            // after, so it marks just this one request.
            this.behavior.requestingDisallowInterceptTouchEvent = true;
            parent.requestDisallowInterceptTouchEvent(true);
            this.behavior.requestingDisallowInterceptTouchEvent = false;
        }
    }

    @Override
    public final void onViewDragStateChanged(int state) {
    }

    @Override
    public final void onViewPositionChanged(View view, int left, int top) {
        // Worked example: width 400 and fractions 0.1 and 0.6 give fadeStart 40 and fadeEnd 240,
        // so a drag of 140 gives alpha 1 - (100 / 200) = 0.5. If the two ends are equal, the first
        // two branches cover every distance, so the division never runs with a zero span.
        float fadeStart = ((float) view.getWidth()) * this.behavior.alphaStartSwipeDistance;
        float fadeEnd = ((float) view.getWidth()) * this.behavior.alphaEndSwipeDistance;
        float distance = (float) Math.abs(left - this.originalLeft);
        // Fade out between the start and end swipe distances.
        if (distance <= fadeStart) {
            view.setAlpha(1.0f);
        } else if (distance >= fadeEnd) {
            view.setAlpha(0.0f);
        } else {
            view.setAlpha(Math.min(Math.max(0.0f, 1.0f - ((distance - fadeStart) / (fadeEnd - fadeStart))), 1.0f));
        }
    }

    @Override
    public final void onViewReleased(View view, float xVelocity, float yVelocity) {
        boolean dismiss = false;
        int targetLeft;
        // Releasing frees the pointer, so the next touch with any pointer id can capture again.
        this.activePointerId = -1;
        int width = view.getWidth();
        // A fling dismisses in the allowed direction; a slow release needs half the width.
        if (xVelocity != 0.0f) {
            // Right-to-left flips which velocity sign counts as toward the end edge.
            boolean rtl = view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
            int swipeDirection = this.behavior.swipeDirection;
            // With ANY either direction is accepted. With START_TO_END the fling must go toward
            // the end edge, and with END_TO_START toward the start edge. Any other value never
            // accepts a fling.
            if (swipeDirection == SwipeDismissBehavior.SWIPE_DIRECTION_ANY) {
                dismiss = true;
            } else if (swipeDirection == SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END) {
                if (rtl) {
                    if (xVelocity < 0.0f) {
                        dismiss = true;
                    }
                } else if (xVelocity > 0.0f) {
                    dismiss = true;
                }
            } else if (swipeDirection != SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START) {
                dismiss = false;
            } else if (rtl) {
                if (xVelocity > 0.0f) {
                    dismiss = true;
                }
            } else if (xVelocity < 0.0f) {
                dismiss = true;
            }
            if (!dismiss) {
                targetLeft = this.originalLeft;
                // settleCapturedViewAt returns true while more animation is needed; only then is a
                // runnable posted, and on false nothing further is scheduled.
                if (this.behavior.viewDragHelper.settleCapturedViewAt(targetLeft, view.getTop())) {
                    view.postOnAnimation(new SwipeSettleRunnable(this.behavior, view, false));
                    return;
                }
                return;
            }
            // A leftward fling, or a view already left of its start, exits one width to the left;
            // otherwise it exits one width to the right.
            if (!(xVelocity < 0.0f) ? view.getLeft() < this.originalLeft : true) {
                targetLeft = this.originalLeft - width;
            } else {
                targetLeft = this.originalLeft + width;
            }
            dismiss = true;
            if (this.behavior.viewDragHelper.settleCapturedViewAt(targetLeft, view.getTop())) {
                view.postOnAnimation(new SwipeSettleRunnable(this.behavior, view, dismiss));
                return;
            }
            return;
        }
        int left = view.getLeft() - this.originalLeft;
        // Threshold example: width 301 gives Math.round(150.5) = 151, so a view 150 px from its
        // start springs back and one 151 px away is dismissed.
        dismiss = Math.abs(left) >= Math.round(((float) view.getWidth()) * 0.5f);
        if (!dismiss) {
            targetLeft = this.originalLeft;
            if (this.behavior.viewDragHelper.settleCapturedViewAt(targetLeft, view.getTop())) {
                view.postOnAnimation(new SwipeSettleRunnable(this.behavior, view, false));
                return;
            }
            return;
        }
        // Here xVelocity is zero, so only the side the view sits on picks the exit: with
        // originalLeft 0 and width 300, a view at -160 settles at -300.
        if (!(xVelocity < 0.0f) ? view.getLeft() < this.originalLeft : true) {
            targetLeft = this.originalLeft - width;
        } else {
            targetLeft = this.originalLeft + width;
        }
        dismiss = true;
        if (this.behavior.viewDragHelper.settleCapturedViewAt(targetLeft, view.getTop())) {
            view.postOnAnimation(new SwipeSettleRunnable(this.behavior, view, dismiss));
        }
    }

    @Override
    public final boolean tryCaptureView(View view, int pointerId) {
        int capturedId = this.activePointerId;
        // A second pointer is refused while one is captured, and the behavior still decides
        // whether this view may be swiped at all.
        return (capturedId == -1 || capturedId == pointerId) && this.behavior.canSwipeDismissView(view);
    }

    @Override
    public final int clampViewPositionHorizontal(View view, int left) {
        boolean rtl = view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        int swipeDirection = this.behavior.swipeDirection;
        int maxLeft;
        int minLeft;
        // Clamps the drag. With START_TO_END the view moves only toward the end edge, and with
        // END_TO_START only toward the start edge. Other values allow either way, at most one
        // width from the start.
        if (swipeDirection == SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END) {
            if (rtl) {
                minLeft = this.originalLeft - view.getWidth();
                maxLeft = this.originalLeft;
            } else {
                minLeft = this.originalLeft;
                maxLeft = view.getWidth() + minLeft;
            }
        } else if (swipeDirection == SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START) {
            if (rtl) {
                minLeft = this.originalLeft;
                maxLeft = view.getWidth() + minLeft;
            } else {
                minLeft = this.originalLeft - view.getWidth();
                maxLeft = this.originalLeft;
            }
        } else {
            minLeft = this.originalLeft - view.getWidth();
            maxLeft = view.getWidth() + this.originalLeft;
        }
        // Example for left-to-right with START_TO_END, originalLeft 0 and width 300: the range is
        // 0 to 300, so a drag to -50 returns 0 and one to 420 returns 300.
        return Math.min(Math.max(minLeft, left), maxLeft);
    }

    @Override
    public final int clampViewPositionVertical(View view, int top) {
        // Returning the current top pins the view vertically.
        return view.getTop();
    }

    @Override
    public final int getViewHorizontalDragRange(View view) {
        // The full width is reported as the drag range, matching the one-width clamp above.
        return view.getWidth();
    }
}
