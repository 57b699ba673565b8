// Stand-in for GPUImage's grayscale filter: luminance in every channel.
package filters;

public class GrayscaleFilter extends ImageFilter {
    @Override
    protected void map(float[] c, float x, float y) {
        c[0] = c[1] = c[2] = lum(c);
    }
}
