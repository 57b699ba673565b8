// Stand-in for GPUImage's tone curve filter: a fixed S curve.
package filters;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class ToneCurveFilter extends GPUImageFilter {
    @Override
    protected float channel(float v) {
        return v * v * (3 - 2 * v);
    }
}
