package com.bytedance.sdk.component.adexpress.widget;

import android.animation.ValueAnimator;
import android.widget.RelativeLayout;

/**
 * Drives a SlideUpView's contentView height from each animated Integer, which resizes the view as
 * the animator runs.
 */
public class SlideUpHeightListener implements ValueAnimator.AnimatorUpdateListener {
    public final SlideUpView slideView;

    public SlideUpHeightListener(SlideUpView view) {
        this.slideView = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Integer values, or the cast throws.
        Integer height = (Integer) animation.getAnimatedValue();
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) this.slideView.contentView.getLayoutParams();
        params.height = height;
        // Reassigning the layout params asks the parent for a new layout, so the height change
        // becomes visible.
        this.slideView.contentView.setLayoutParams(params);
    }
}
