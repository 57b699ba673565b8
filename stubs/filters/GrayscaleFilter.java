// Stand-in for GPUImage's grayscale filter: luminance in every channel.
package filters;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class GrayscaleFilter extends GPUImageFilter {
    @Override
    protected void map(float[] c, float x, float y) {
        c[0] = c[1] = c[2] = lum(c);
    }
}
