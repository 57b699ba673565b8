// Stand-in for GPUImage's cross-process look: lifted red, S-curved green, flat blue.
package filters;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class CrossProcessFilter extends GPUImageFilter {
    @Override
    protected void map(float[] c, float x, float y) {
        c[0] = (float) Math.pow(c[0], 0.8);
        c[1] = c[1] * c[1] * (3 - 2 * c[1]);
        c[2] = 0.15f + 0.7f * c[2];
    }
}
