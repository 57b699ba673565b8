// Stand-in for GPUImage's solarize filter; channels above strength are inverted.
package filters;

public class SolarizeFilter extends StrengthFilter {
    public SolarizeFilter() {
        super(0f, 1f);
    }

    @Override
    protected float channel(float v) {
        return v > strength ? 1 - v : v;
    }
}
