/*
 * Gives a PressInteractView a linear 200 ms fade-in when its animator starts, and restarts the
 * ripple on alternate repeats. The host's pressFlag decides whether a repeat restarts the ripple
 * and is inverted every time, so two repeats make one ripple. End and cancel are ignored.
 */
package com.bytedance.sdk.component.adexpress.widget;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

public class PressInteractAnimatorListener implements Animator.AnimatorListener {
    public final PressInteractView hostView;

    public PressInteractAnimatorListener(PressInteractView view) {
        this.hostView = view;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        ObjectAnimator fadeAnimator = ObjectAnimator.ofFloat(this.hostView.fadeView, "alpha", new float[]{0.0f, 1.0f});
        fadeAnimator.setDuration(200L);
        fadeAnimator.setInterpolator(new LinearInterpolator());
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
        // The check comes before the toggle, so a repeat that finds the flag set fires the ripple,
        // and the next repeat skips it.
        if (this.hostView.pressFlag) {
            this.hostView.rippleView.startRipple();
        }
        this.hostView.pressFlag = !this.hostView.pressFlag;
    }
}
