// Stand-in for GPUImage's haze filter; strength is the white haze at the top, fading downwards.
package filters;

public class HazeFilter extends StrengthFilter {
    public HazeFilter() {
        super(0f, 0.6f);
    }

    @Override
    protected void map(float[] c, float x, float y) {
        for (int i = 0; i < 3; i++) {
            c[i] = mix(c[i], 1f, strength * (1 - y));
        }
    }
}
