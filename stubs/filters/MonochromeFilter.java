// Stand-in for GPUImage's monochrome filter: warm-tinted luminance; strength is the intensity.
package filters;

public class MonochromeFilter extends StrengthFilter {
    public MonochromeFilter() {
        super(0f, 1f);
    }

    @Override
    protected void map(float[] c, float x, float y) {
        float l = lum(c);
        c[0] = mix(c[0], 1.2f * l, strength);
        c[1] = mix(c[1], l, strength);
        c[2] = mix(c[2], 0.7f * l, strength);
    }
}
