// Stand-in for GPUImage's hue filter; strength is the hue rotation in degrees (YIQ).
package filters;

public class HueFilter extends StrengthFilter {
    /**
     * Starts at 180 degrees, while GPUImage's hue filter defaults to 90.
     */
    public HueFilter() {
        super(0f, 360f);
    }

    @Override
    protected void map(float[] c, float x, float y) {
        float l = lum(c);
        float i = 0.596f * c[0] - 0.274f * c[1] - 0.322f * c[2];
        float q = 0.211f * c[0] - 0.523f * c[1] + 0.312f * c[2];
        double a = Math.toRadians(strength);
        float cos = (float) Math.cos(a), sin = (float) Math.sin(a);
        float i2 = i * cos - q * sin, q2 = i * sin + q * cos;
        c[0] = l + 0.956f * i2 + 0.621f * q2;
        c[1] = l - 0.272f * i2 - 0.647f * q2;
        c[2] = l - 1.106f * i2 + 1.703f * q2;
    }
}
