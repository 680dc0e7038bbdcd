/*
 * Restarts a SlideUpView's slideAnimator 200 ms after the animator this listener watches ends, so
 * the slide repeats with a short pause.
 */
package com.bytedance.sdk.component.adexpress.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class SlideUpAnimatorListener extends AnimatorListenerAdapter {
    public final SlideUpView slideView;

    public SlideUpAnimatorListener(SlideUpView view) {
        this.slideView = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // Posting through the view runs the restart on its UI thread once the delay passes,
        // outside the end callback.
        this.slideView.postDelayed(new Runnable() {
            @Override
            public void run() {
                SlideUpAnimatorListener.this.slideView.slideAnimator.start();
            }
        }, 200L);
    }
}
