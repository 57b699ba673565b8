// Stand-in for GPUImage's vignette filter; strength is how dark the corners get.
package filters;

public class VignetteFilter extends StrengthFilter {
    public VignetteFilter() {
        super(0f, 1.5f);
    }

    @Override
    protected void map(float[] c, float x, float y) {
        float dx = x - 0.5f, dy = y - 0.5f;
        float k = Math.max(0f, 1 - strength * 2 * (dx * dx + dy * dy));
        for (int i = 0; i < 3; i++) {
            c[i] *= k;
        }
    }
}
