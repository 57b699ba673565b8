package listener;

/** Listener that a ScalableImageView keeps for its size changes; the view calls no method on it. */
public interface OnImageSizeChangedListener {
}
