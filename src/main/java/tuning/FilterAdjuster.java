package tuning;

import adjusters.Adjuster;

import filters.ImageFilter;
import filters.StrengthFilter;

/**
 * The slider's hold on the active filter: adjuster is set for filters with a strength and null
 * for the rest, which the screen shows without a slider.
 */
public class FilterAdjuster {
    public final Adjuster adjuster;

    public FilterAdjuster(ImageFilter filter) {
        adjuster = filter instanceof StrengthFilter ? new Adjuster((StrengthFilter) filter) : null;
    }
}
