/*
 * Shared interpolator instances, built once when the class loads, plus pure arithmetic helpers for
 * interpolating floats and ints between two values.
 */
package app.animation;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.interpolator.view.animation.LookupTableInterpolator;

public abstract class Interpolators {
    public static final LinearInterpolator LINEAR = new LinearInterpolator();
    public static final LookupTableInterpolator CLAMPED = new LookupTableInterpolator(LookupTableInterpolator.CLAMPED_VALUES);
    public static final LookupTableInterpolator DEFAULT = new LookupTableInterpolator();
    public static final LookupTableInterpolator DECELERATE = new LookupTableInterpolator(LookupTableInterpolator.DECELERATE_VALUES);

    static {
        new DecelerateInterpolator();
    }

    /**
     * Fraction 0 gives start and 1 gives end. Fractions outside 0..1 extrapolate: lerp(10, 20,
     * 1.5) gives 25.
     */
    public static float lerp(float start, float end, float fraction) {
        return (end - start) * fraction + start;
    }

    /**
     * Holds start up to startFraction and end from endFraction on, and rescales the span between
     * them to 0..1. For example, (0, 100, 0.2, 0.6, 0.4) gives lerp with 0.5, which is 50. Equal
     * bounds never divide by zero, because one of the two early returns always fires.
     */
    public static float clampedLerp(float start, float end, float startFraction, float endFraction, float fraction) {
        if (fraction <= startFraction) {
            return start;
        }
        if (fraction >= endFraction) {
            return end;
        }
        return lerp(start, end, (fraction - startFraction) / (endFraction - startFraction));
    }

    /**
     * Fraction comes first here. Only the scaled span is rounded: lerpInt(0.5f, 3, 6) rounds 1.5
     * to 2 and returns 5.
     */
    public static int lerpInt(float fraction, int start, int end) {
        return Math.round(fraction * (end - start)) + start;
    }
}
