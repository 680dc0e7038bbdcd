/*
 * Feeds each animated value into a RippleView's radius and invalidates the view so it redraws at
 * the new size.
 */
package com.bytedance.sdk.component.adexpress.widget;

import android.animation.ValueAnimator;

public class RippleRefreshListener implements ValueAnimator.AnimatorUpdateListener {
    public final RippleView hostView;

    public RippleRefreshListener(RippleView view) {
        this.hostView = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        // Requires Float animated values; any other type fails the cast.
        this.hostView.radius = (Float) animator.getAnimatedValue();
        this.hostView.invalidate();
    }
}
