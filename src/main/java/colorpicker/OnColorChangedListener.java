package colorpicker;

/**
 * Listener of a LineColorPicker. The picker reads the editor it works for through the listener
 * (see LineColorPicker.setSelectedColor), so this type only marks who may be handed in.
 */
public interface OnColorChangedListener {
}
