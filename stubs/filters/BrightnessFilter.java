// Stand-in for GPUImage's brightness filter; strength is added to every channel.
package filters;

public class BrightnessFilter extends StrengthFilter {
    public BrightnessFilter() {
        super(-0.2f, 0.6f);
    }

    @Override
    protected float channel(float v) {
        return v + strength;
    }
}
