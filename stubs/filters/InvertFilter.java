// Stand-in for GPUImage's colour invert filter.
package filters;

public class InvertFilter extends ImageFilter {
    @Override
    protected float channel(float v) {
        return 1 - v;
    }
}
