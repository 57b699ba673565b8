// Stand-in for GPUImage's gamma filter; strength is the exponent.
package filters;

public class GammaFilter extends StrengthFilter {
    public GammaFilter() {
        super(0.4f, 2.4f);
    }

    @Override
    protected float channel(float v) {
        return (float) Math.pow(v, strength);
    }
}
