// Stand-in for AndroidX's AutoScrollHelper.ClampedScroller: ramps the scroll speed up and down over time.
package scroll;

public final class ScrollAnimation {
    public long startTime = Long.MIN_VALUE;
    public long stopTime = -1;
    public long lastDeltaTime;
    public float stopValue;
    public int rampUpDuration = 500;
    public int rampDownDuration = 500;
    /** Pixels per millisecond at full speed; the sign is the direction. */
    public float deltaScale;

    /** 0 to 0.5 over the ramp-up, then from 1 - stopValue up to 1 over the ramp-down after stopTime. */
    public float getValueAt(long now) {
        if (now < startTime) {
            return 0f;
        }
        if (stopTime < 0 || now < stopTime) {
            return 0.5f * Math.min(1f, (now - startTime) / (float) rampUpDuration);
        }
        return 1f - stopValue + stopValue * Math.min(1f, (now - stopTime) / (float) rampDownDuration);
    }
}
