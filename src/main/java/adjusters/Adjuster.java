package adjusters;

import filters.StrengthFilter;

/**
 * Sets a filter's strength from the filter screen's slider: 0-100 maps linearly onto the
 * filter's min..max.
 */
public class Adjuster {
    private final StrengthFilter filter;

    public Adjuster(StrengthFilter filter) {
        this.filter = filter;
    }

    public void adjust(int progress) {
        filter.strength = filter.min + (filter.max - filter.min) * progress / 100f;
    }
}
