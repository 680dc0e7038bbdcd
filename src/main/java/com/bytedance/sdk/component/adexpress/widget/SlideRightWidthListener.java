package com.bytedance.sdk.component.adexpress.widget;

import android.animation.ValueAnimator;
import android.widget.FrameLayout;

/**
 * Sets a SlideRightView's rightView width to each animated Integer, so its on-screen extent tracks
 * the animator frame by frame.
 */
public class SlideRightWidthListener implements ValueAnimator.AnimatorUpdateListener {
    public final SlideRightView slideView;

    public SlideRightWidthListener(SlideRightView view) {
        this.slideView = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Needs an animator that yields Integer values, such as one built with ofInt.
        Integer width = (Integer) animation.getAnimatedValue();
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) this.slideView.rightView.getLayoutParams();
        params.width = width;
        // Setting the params again, rather than only changing the field, is what triggers the new
        // layout pass.
        this.slideView.rightView.setLayoutParams(params);
    }
}
