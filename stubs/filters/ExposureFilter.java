// Stand-in for GPUImage's exposure filter; strength is in stops.
package filters;

public class ExposureFilter extends StrengthFilter {
    public ExposureFilter() {
        super(-1f, 2f);
    }

    @Override
    protected float channel(float v) {
        return v * (float) Math.pow(2, strength);
    }
}
