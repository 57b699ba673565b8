package app.gallery2;

import android.view.View;
import android.view.ViewGroup;

/**
 * Keeps one decoration selected at a time: when a text (kind 0) or sticker (kind 1) is selected,
 * every other DecorateView in the container is deselected.
 */
public class SelectionListener {

    public final ViewGroup container;
    public final int kind;

    public SelectionListener(ViewGroup container, int kind) {
        this.container = container;
        this.kind = kind;
    }

    public void onSelected(DecorateView selected) {
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            if (child != selected && child instanceof DecorateView && ((DecorateView) child).isDecorateViewSelected()) {
                ((DecorateView) child).setDecorateViewSelected(false);
                child.invalidate();
            }
        }
    }
}
