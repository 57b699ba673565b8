// Stand-in for GPUImage's vibrance filter; strength boosts the less saturated colours more.
package filters;

public class VibranceFilter extends StrengthFilter {
    public VibranceFilter() {
        super(0f, 2f);
    }

    @Override
    protected void map(float[] c, float x, float y) {
        float mx = Math.max(c[0], Math.max(c[1], c[2]));
        float amt = (mx - (c[0] + c[1] + c[2]) / 3) * -3 * strength;
        for (int i = 0; i < 3; i++) {
            c[i] = mix(c[i], mx, amt);
        }
    }
}
