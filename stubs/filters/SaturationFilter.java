// Stand-in for GPUImage's saturation filter; strength is the saturation (0 = gray, 1 = unchanged).
package filters;

public class SaturationFilter extends StrengthFilter {
    public SaturationFilter() {
        super(0f, 3f);
    }

    @Override
    protected void map(float[] c, float x, float y) {
        float l = lum(c);
        for (int i = 0; i < 3; i++) {
            c[i] = mix(l, c[i], strength);
        }
    }
}
