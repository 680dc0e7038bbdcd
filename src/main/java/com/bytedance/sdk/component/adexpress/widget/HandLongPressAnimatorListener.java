/*
 * Drives the fade and ripple cues of a HandLongPressView from the callbacks of an animator it is
 * attached to, keeping no state of its own and reading and writing fields on the host view. On
 * start, the host's fadeView fades in. On each repeat, the ripple alternates between being
 * restarted while hidden and being redrawn at full opacity, and rippleActive records which of the
 * two comes next.
 */
package com.bytedance.sdk.component.adexpress.widget;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

public class HandLongPressAnimatorListener implements Animator.AnimatorListener {
    public final HandLongPressView hostView;

    public HandLongPressAnimatorListener(HandLongPressView view) {
        this.hostView = view;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        // Fades from alpha 0 to 1 over 200 ms at a constant rate.
        ObjectAnimator showAnimator = ObjectAnimator.ofFloat(this.hostView.fadeView, "alpha", new float[]{0.0f, 1.0f});
        showAnimator.setDuration(200L);
        showAnimator.setInterpolator(new LinearInterpolator());
        showAnimator.start();
        this.hostView.fadeView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animator animator) {
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        // The flag is inverted after whichever branch runs, so successive repeats alternate
        // branches: one redraws the ripple with drawEnabled at full alpha, the next restarts it at
        // alpha 0.
        if (this.hostView.rippleActive) {
            this.hostView.rippleView.drawEnabled = true;
            this.hostView.rippleView.invalidate();
            this.hostView.rippleView.setAlpha(1.0f);
        } else {
            this.hostView.rippleView.startRipple();
            this.hostView.rippleView.setAlpha(0.0f);
        }
        this.hostView.rippleActive = !this.hostView.rippleActive;
    }
}
