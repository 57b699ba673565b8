// Stand-in for GPUImage's contrast filter; strength is the contrast (1 = unchanged).
package filters;

public class ContrastFilter extends StrengthFilter {
    public ContrastFilter() {
        super(0.5f, 2.5f);
    }

    @Override
    protected float channel(float v) {
        return (v - 0.5f) * strength + 0.5f;
    }
}
