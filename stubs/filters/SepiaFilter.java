// Stand-in for GPUImage's sepia filter; strength is the intensity.
package filters;

public class SepiaFilter extends StrengthFilter {
    /**
     * Starts at intensity 0.5, while GPUImage's sepia filter defaults to 1.
     */
    public SepiaFilter() {
        super(0f, 1f);
    }

    @Override
    protected void map(float[] c, float x, float y) {
        float r = c[0], g = c[1], b = c[2];
        c[0] = mix(r, 0.393f * r + 0.769f * g + 0.189f * b, strength);
        c[1] = mix(g, 0.349f * r + 0.686f * g + 0.168f * b, strength);
        c[2] = mix(b, 0.272f * r + 0.534f * g + 0.131f * b, strength);
    }
}
