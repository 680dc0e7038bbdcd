package com.bytedance.sdk.component.adexpress.widget;

import android.content.Context;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;

/**
 * Stand-in for the Pangle dynamic-render shake hint view: the view its runnable shakes, and the
 * shake's curve.
 */
public class ShakeAnimationView extends FrameLayout {
    public View shakeTarget;

    public ShakeAnimationView(Context context) {
        super(context);
    }

    /**
     * Swings from the start angle to the end angle and back, twice.
     */
    public static class ShakeInterpolator implements Interpolator {
        public ShakeInterpolator(Object unused) {
        }

        @Override
        public float getInterpolation(float input) {
            return (float) (1 - Math.cos(4 * Math.PI * input)) / 2;
        }
    }
}
