// Stand-in for the one-value setters of GPUImage's filters (setContrast, setIntensity, ...).
package filters;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public abstract class StrengthFilter extends GPUImageFilter {
    public final float min;
    public final float max;
    /** The filter's value, in min..max; it starts in the middle. */
    public float strength;

    protected StrengthFilter(float min, float max) {
        this.min = min;
        this.max = max;
        strength = (min + max) / 2;
    }
}
