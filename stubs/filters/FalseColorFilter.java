// Stand-in for GPUImage's false colour filter: dark navy to light yellow by luminance.
package filters;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class FalseColorFilter extends GPUImageFilter {
    @Override
    protected void map(float[] c, float x, float y) {
        float l = lum(c);
        c[0] = mix(0f, 1f, l);
        c[1] = mix(0f, 0.9f, l);
        c[2] = mix(0.5f, 0.2f, l);
    }
}
