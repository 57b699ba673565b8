// Stand-in for GPUImage's colour balance filter; strength shifts the midtones towards cyan-blue.
package filters;

public class ColorBalanceFilter extends StrengthFilter {
    public ColorBalanceFilter() {
        super(0f, 0.3f);
    }

    @Override
    protected void map(float[] c, float x, float y) {
        float l = lum(c), m = 4 * l * (1 - l) * strength;
        c[0] -= m;
        c[1] += m / 2;
        c[2] += m;
    }
}
