// Stand-in for AndroidX's LookupTableInterpolator: linear steps through 201 samples of a cubic bezier easing.
package androidx.interpolator.view.animation;

import android.view.animation.Interpolator;

/**
 * Concrete here, with a no-arg constructor and tables built by bisecting each bezier curve, unlike
 * AndroidX, where this class is abstract and its subclasses supply fixed tables.
 */
public class LookupTableInterpolator implements Interpolator {
    /** Fast out, slow in (0.4, 0, 0.2, 1). */
    public static final float[] CLAMPED_VALUES = sample(0.4f, 0f, 0.2f, 1f);
    /** Linear out, slow in (0, 0, 0.2, 1). */
    public static final float[] DECELERATE_VALUES = sample(0f, 0f, 0.2f, 1f);
    final float[] values;

    /** Fast out, linear in (0.4, 0, 1, 1). */
    public LookupTableInterpolator() {
        this(sample(0.4f, 0f, 1f, 1f));
    }

    public LookupTableInterpolator(float[] values) {
        this.values = values;
    }

    @Override
    public float getInterpolation(float input) {
        if (input >= 1f) {
            return 1f;
        }
        if (input <= 0f) {
            return 0f;
        }
        int last = values.length - 1;
        int position = Math.min((int) (input * last), last - 1);
        float weight = input * last - position;
        return values[position] + weight * (values[position + 1] - values[position]);
    }

    static float[] sample(float x1, float y1, float x2, float y2) {
        float[] table = new float[201];
        for (int i = 0; i < table.length; i++) {
            float low = 0f, high = 1f, t = 0f;
            for (int step = 0; step < 30; step++) {
                t = (low + high) / 2;
                if (bezier(t, x1, x2) < i / 200f) {
                    low = t;
                } else {
                    high = t;
                }
            }
            table[i] = bezier(t, y1, y2);
        }
        return table;
    }

    static float bezier(float t, float p1, float p2) {
        float u = 1 - t;
        return 3 * u * u * t * p1 + 3 * u * t * t * p2 + t * t * t;
    }
}
