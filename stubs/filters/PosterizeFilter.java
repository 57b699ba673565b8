// Stand-in for GPUImage's posterize filter; strength is the number of levels per channel.
package filters;

public class PosterizeFilter extends StrengthFilter {
    public PosterizeFilter() {
        super(2f, 10f);
    }

    @Override
    protected float channel(float v) {
        int n = Math.round(strength) - 1;
        return Math.round(v * n) / (float) n;
    }
}
