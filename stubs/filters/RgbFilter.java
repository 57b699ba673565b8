// Stand-in for GPUImage's RGB filter on the red channel; strength scales red.
package filters;

public class RgbFilter extends StrengthFilter {
    public RgbFilter() {
        super(0.5f, 2.5f);
    }

    @Override
    protected void map(float[] c, float x, float y) {
        c[0] *= strength;
    }
}
