/*
 * Passes slider moves to the editor. Only kind 1 acts: it sets the colour overlay's image alpha to
 * the progress, so 0 hides the overlay and 255 shows it fully opaque. Touch start and stop are
 * ignored.
 */
package app.gallery2;

import android.widget.SeekBar;

import com.telvivo.mytext.TextLibTestActivity;

/** Slider listener; kind 1 makes the editor's slider progress (0-255) the colour overlay's alpha. */
public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final int kind;
    public final Object target;

    public SeekBarListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (kind == 1) {
            ((TextLibTestActivity) target).imgColor.setImageAlpha(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
