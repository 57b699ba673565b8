// Stand-in for GPUImage's white balance filter; strength warms the picture.
package filters;

public class WhiteBalanceFilter extends StrengthFilter {
    public WhiteBalanceFilter() {
        super(0f, 0.4f);
    }

    @Override
    protected void map(float[] c, float x, float y) {
        c[0] += strength;
        c[1] += strength / 4;
        c[2] -= strength;
    }
}
