// Stand-in for GPUImage's colour invert filter.
package filters;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class InvertFilter extends GPUImageFilter {
    @Override
    protected float channel(float v) {
        return 1 - v;
    }
}
