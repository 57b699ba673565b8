// Stand-in for AndroidX's ViewDragHelper: captures a child, drags it within its callback's clamps and settles it.
package androidx.customview.widget;

import android.view.View;

import com.bumptech.glide.e_2;

public class ViewDragHelper {
    public static final int STATE_IDLE = 0;
    public static final int STATE_DRAGGING = 1;
    public static final int STATE_SETTLING = 2;

    /** Most pixels a settle moves per frame. */
    static final int STEP = 64;
    final e_2 callback;
    public int edgeSize;
    public int dragState;
    View captured;
    int finalLeft;
    int finalTop;

    public ViewDragHelper(e_2 callback) {
        this.callback = callback;
    }

    public void setDragState(int state) {
        if (dragState != state) {
            dragState = state;
            if (callback != null) {
                callback.onViewDragStateChanged(state);
            }
        }
    }

    /**
     * No check that the child belongs to the helper's parent, unlike AndroidX, which throws.
     */
    public void captureChildView(View child, int pointerId) {
        captured = child;
        callback.onViewCaptured(child, pointerId);
        setDragState(STATE_DRAGGING);
    }

    public void dragTo(int left, int top) {
        int clampedLeft = callback.clampViewPositionHorizontal(captured, left);
        int clampedTop = callback.clampViewPositionVertical(captured, top);
        captured.offsetLeftAndRight(clampedLeft - captured.getLeft());
        captured.offsetTopAndBottom(clampedTop - captured.getTop());
        callback.onViewPositionChanged(captured, clampedLeft, clampedTop);
    }

    public void release(float xVelocity, float yVelocity) {
        callback.onViewReleased(captured, xVelocity, yVelocity);
        if (dragState == STATE_DRAGGING) {
            setDragState(STATE_IDLE);
        }
    }

    public boolean smoothSlideViewTo(View child, int left, int top) {
        captured = child;
        return settleCapturedViewAt(left, top);
    }

    /** True when the view has to move, continued by continueSettling. */
    public boolean settleCapturedViewAt(int left, int top) {
        finalLeft = left;
        finalTop = top;
        // No check that a release is under way, unlike AndroidX, which throws
        // IllegalStateException outside onViewReleased.
        setDragState(captured.getLeft() != left || captured.getTop() != top ? STATE_SETTLING : STATE_IDLE);
        return dragState == STATE_SETTLING;
    }

    /** Moves one frame toward the target; true while still settling. */
    public boolean continueSettling() {
        if (dragState != STATE_SETTLING) {
            return false;
        }
        // Steps at most 64 pixels per frame (150 away takes 64, 64, 22), whereas AndroidX settles
        // with a timed Scroller.
        int dx = Math.max(-STEP, Math.min(STEP, finalLeft - captured.getLeft()));
        int dy = Math.max(-STEP, Math.min(STEP, finalTop - captured.getTop()));
        captured.offsetLeftAndRight(dx);
        captured.offsetTopAndBottom(dy);
        if (callback != null) {
            callback.onViewPositionChanged(captured, captured.getLeft(), captured.getTop());
        }
        if (captured.getLeft() == finalLeft && captured.getTop() == finalTop) {
            setDragState(STATE_IDLE);
        }
        return dragState == STATE_SETTLING;
    }
}
