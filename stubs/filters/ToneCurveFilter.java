// Stand-in for GPUImage's tone curve filter: a fixed S curve.
package filters;

public class ToneCurveFilter extends ImageFilter {
    @Override
    protected float channel(float v) {
        return v * v * (3 - 2 * v);
    }
}
