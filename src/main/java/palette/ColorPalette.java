package palette;

import android.graphics.Color;

/** Colours of the editor's overlay strip; white is the one selected at start. */
public final class ColorPalette {
    public static int[] colors = {Color.WHITE, Color.BLACK, 0xFFE53935, 0xFFFB8C00, 0xFFFDD835,
            0xFF43A047, 0xFF00ACC1, 0xFF1E88E5, 0xFF8E24AA, 0xFFD81B60};
}
