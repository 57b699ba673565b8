package colorpicker;

import android.graphics.Color;

/** Colours a LineColorPicker shows in a layout editor's preview. */
public final class PreviewColors {
    public static int[] colors = {Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA};
}
