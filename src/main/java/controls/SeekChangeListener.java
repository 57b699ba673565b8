package controls;

import android.widget.SeekBar;

import com.dordador.photo.effect.EffectsActivity;

import tuning.FilterAdjuster;

/**
 * The filter screen's slider (kind 2, the only one used): each new progress sets the active
 * filter's strength and re-renders the photo.
 */
public final class SeekChangeListener implements SeekBar.OnSeekBarChangeListener {
    public final int kind;
    public final EffectsActivity activity;

    public SeekChangeListener(int kind, EffectsActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        FilterAdjuster tuner = activity.filterTuner;
        // No filter yet, or one without a strength: nothing to adjust.
        if (tuner != null && tuner.adjuster != null) {
            tuner.adjuster.adjust(progress);
            activity.gpuImageView.b();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
