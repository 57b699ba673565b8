// Stand-in for GPUImage's levels filter; strength is the input black point.
package filters;

public class LevelsFilter extends StrengthFilter {
    public LevelsFilter() {
        super(0f, 0.5f);
    }

    @Override
    protected float channel(float v) {
        return (v - strength) / (1 - strength);
    }
}
