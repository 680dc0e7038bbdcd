/*
 * Loops a SlideRightView's slideAnimator by starting it again 200 ms after the animator this
 * listener is attached to ends.
 */
package com.bytedance.sdk.component.adexpress.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class SlideRightAnimatorListener extends AnimatorListenerAdapter {
    public final SlideRightView slideView;

    public SlideRightAnimatorListener(SlideRightView view) {
        this.slideView = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // The restart is posted through the view, so it runs on the view's UI thread after the 200
        // ms delay rather than inside the end callback.
        this.slideView.postDelayed(new Runnable() {
            @Override
            public void run() {
                SlideRightAnimatorListener.this.slideView.slideAnimator.start();
            }
        }, 200L);
    }
}
