package tuning;

import adjusters.Adjuster;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import filters.StrengthFilter;

/**
 * The slider's hold on the active filter: adjuster is set for filters with a strength and null
 * for the rest, which the screen shows without a slider.
 */
public class FilterAdjuster {
    public final Adjuster adjuster;

    public FilterAdjuster(GPUImageFilter filter) {
        adjuster = filter instanceof StrengthFilter ? new Adjuster((StrengthFilter) filter) : null;
    }
}
