package imagesize;

import listener.OnImageSizeChangedListener;

/** The editor photo's size listener (kind 11); it has nothing to do, as the view never reports. */
public final class SizeChangeListener implements OnImageSizeChangedListener {
    public final int kind;

    public SizeChangeListener(int kind) {
        this.kind = kind;
    }
}
