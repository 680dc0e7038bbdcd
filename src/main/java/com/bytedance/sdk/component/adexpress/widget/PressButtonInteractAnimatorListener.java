/*
 * Adds a fade-in and a periodic ripple to a PressButtonInteractView by reacting to an animator's
 * start and repeat callbacks. The only state involved is the host's pressFlag, which this listener
 * flips on every repeat, so the ripple restarts on every second repeat. End and cancel do nothing.
 */
package com.bytedance.sdk.component.adexpress.widget;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

public class PressButtonInteractAnimatorListener implements Animator.AnimatorListener {
    public final PressButtonInteractView hostView;

    public PressButtonInteractAnimatorListener(PressButtonInteractView view) {
        this.hostView = view;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // Unlike the other press listeners, this 200 ms fade eases in and out rather than running
        // linearly.
        ObjectAnimator fadeAnimator = ObjectAnimator.ofFloat(this.hostView.fadeView, "alpha", new float[]{0.0f, 1.0f});
        fadeAnimator.setDuration(200L);
        fadeAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        fadeAnimator.start();
        this.hostView.fadeView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        // Because the flag is toggled after the check, the ripple restarts on only one of each
        // pair of repeats, and which one depends on pressFlag's starting value.
        if (this.hostView.pressFlag) {
            this.hostView.rippleView.startRipple();
        }
        this.hostView.pressFlag = !this.hostView.pressFlag;
    }
}
