/*
 * Copies each animated Float into a RippleView's radius and then requests a redraw, so the circle
 * grows or shrinks frame by frame.
 */
package com.bytedance.sdk.component.adexpress.widget;

import android.animation.ValueAnimator;

public class RippleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final RippleView hostView;

    public RippleUpdateListener(RippleView view) {
        this.hostView = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        // The cast fails unless the animator produces Float values.
        this.hostView.radius = (Float) animator.getAnimatedValue();
        this.hostView.invalidate();
    }
}
