// Stand-in for GPUImage's luminance threshold filter; strength is the threshold.
package filters;

public class ThresholdFilter extends StrengthFilter {
    public ThresholdFilter() {
        super(0f, 1f);
    }

    @Override
    protected void map(float[] c, float x, float y) {
        c[0] = c[1] = c[2] = lum(c) >= strength ? 1f : 0f;
    }
}
