// Stand-in for GPUImage's shadow (highlight/shadow) filter; strength lifts the dark tones.
package filters;

public class ShadowsFilter extends StrengthFilter {
    public ShadowsFilter() {
        super(0f, 0.6f);
    }

    @Override
    protected float channel(float v) {
        return v + strength * (1 - v) * (1 - v) * (1 - v);
    }
}
