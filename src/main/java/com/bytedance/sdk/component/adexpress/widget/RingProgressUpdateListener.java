/*
 * Copies each animated value into a RingProgressView's progress field and asks the view to lay out
 * again.
 */
package com.bytedance.sdk.component.adexpress.widget;

import android.animation.ValueAnimator;

public class RingProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final RingProgressView hostView;

    public RingProgressUpdateListener(RingProgressView view) {
        this.hostView = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast needs an animator that produces Float values, such as one built with ofFloat;
        // an Integer animator would throw here.
        this.hostView.progress = (Float) animation.getAnimatedValue();
        this.hostView.requestLayout();
    }
}
