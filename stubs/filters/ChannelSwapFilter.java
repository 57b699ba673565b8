// Stand-in for GPUImage's channel swap: red and blue trade places.
package filters;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class ChannelSwapFilter extends GPUImageFilter {
    @Override
    protected void map(float[] c, float x, float y) {
        float r = c[0];
        c[0] = c[2];
        c[2] = r;
    }
}
