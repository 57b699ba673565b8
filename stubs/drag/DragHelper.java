// Stand-in for AndroidX's ViewDragHelper: captures a child, drags it within its callback's clamps and settles it.
package drag;

import android.view.View;

import com.bumptech.glide.e_2;

public class DragHelper {
    /** Most pixels a settle moves per frame. */
    static final int STEP = 64;
    final e_2 callback;
    public int edgeSize;
    public int dragState;
    View captured;
    int finalLeft;
    int finalTop;

    public DragHelper(e_2 callback) {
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

    public void captureChildView(View child, int pointerId) {
        captured = child;
        callback.onViewCaptured(child, pointerId);
        setDragState(1);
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
        if (dragState == 1) {
            setDragState(0);
        }
    }

    public boolean smoothSlideViewTo(View child, int left, int top) {
        captured = child;
        return q(left, top);
    }

    /** settleCapturedViewAt: true when the view has to move, continued by continueSettling. */
    public boolean q(int left, int top) {
        finalLeft = left;
        finalTop = top;
        setDragState(captured.getLeft() != left || captured.getTop() != top ? 2 : 0);
        return dragState == 2;
    }

    /** Moves one frame toward the target; true while still settling. */
    public boolean continueSettling() {
        if (dragState != 2) {
            return false;
        }
        int dx = Math.max(-STEP, Math.min(STEP, finalLeft - captured.getLeft()));
        int dy = Math.max(-STEP, Math.min(STEP, finalTop - captured.getTop()));
        captured.offsetLeftAndRight(dx);
        captured.offsetTopAndBottom(dy);
        if (callback != null) {
            callback.onViewPositionChanged(captured, captured.getLeft(), captured.getTop());
        }
        if (captured.getLeft() == finalLeft && captured.getTop() == finalTop) {
            setDragState(0);
        }
        return dragState == 2;
    }
}
