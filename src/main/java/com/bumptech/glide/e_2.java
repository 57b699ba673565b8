/*
 * Declares drag callbacks with no code of their own, so every subclass must supply all of them. It
 * also has a static factory that maps the filter screen's numbers to GPUImage filters. The factory
 * ignores its context and builds a new object on each call, so a caller can set up one filter
 * without changing another.
 */
package com.bumptech.glide;

import android.content.Context;
import android.view.View;

import filters.*;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * Two merged roles: the drag callback that SwipeDismissCallback implements (capture, drag state,
 * position, release, clamping and drag range), and the filter factory p of the filter screen.
 */
public abstract class e_2 {

    public abstract void onViewCaptured(View capturedChild, int activePointerId);

    public abstract void onViewDragStateChanged(int state);

    public abstract void onViewPositionChanged(View changedView, int left, int top);

    public abstract void onViewReleased(View releasedChild, float xVelocity, float yVelocity);

    public abstract boolean tryCaptureView(View child, int pointerId);

    /**
     * Receives the proposed left edge and returns the one to use, which lets the implementer bound
     * horizontal movement.
     */
    public abstract int clampViewPositionHorizontal(View child, int left);

    public abstract int clampViewPositionVertical(View child, int top);

    public abstract int getViewHorizontalDragRange(View child);

    /** Filter screen: a new filter for number n, each number its own filter class. */
    public static GPUImageFilter p(Context context, int n) {
        // The numbers are sparse, so only the listed values (2, 4, 8, ... 69) have a filter and
        // the gaps between them are not valid.
        switch (n) {
            case 2:
                return new ContrastFilter();
            case 4:
                return new GrayscaleFilter();
            case 8:
                return new SepiaFilter();
            case 9:
                return new InvertFilter();
            case 10:
                return new BrightnessFilter();
            case 13:
                return new SaturationFilter();
            case 14:
                return new GammaFilter();
            case 16:
                return new ExposureFilter();
            case 17:
                return new HueFilter();
            case 18:
                return new PosterizeFilter();
            case 20:
                return new VignetteFilter();
            case 21:
                return new ColorBalanceFilter();
            case 22:
                return new MonochromeFilter();
            case 23:
                return new ThresholdFilter();
            case 48:
                return new SolarizeFilter();
            case 49:
                return new RgbFilter();
            case 53:
                return new ChannelSwapFilter();
            case 54:
                return new FalseColorFilter();
            case 55:
                return new ToneCurveFilter();
            case 57:
                return new CrossProcessFilter();
            case 59:
                return new ShadowsFilter();
            case 65:
                return new HazeFilter();
            case 67:
                return new VibranceFilter();
            case 68:
                return new WhiteBalanceFilter();
            case 69:
                return new LevelsFilter();
            // An unlisted number, such as 1 or 3, throws at once instead of returning null, so a
            // caller passing a bad number fails right at the call.
            default:
                throw new IllegalArgumentException("No filter " + n);
        }
    }
}
