/*
 * Starts an endless rocking animation on a ShakeAnimationView's shakeTarget. run builds a single
 * rotation and attaches a listener that holds that same instance. Each time it ends, the listener
 * posts a restart 250 ms later, so the cycle is 1000 ms of motion followed by a 250 ms pause, with
 * no repeat limit in this code.
 */
package com.bytedance.sdk.component.adexpress.widget;

import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

public class ShakeStartRunnable implements Runnable {
    public final ShakeAnimationView hostView;

    public ShakeStartRunnable(ShakeAnimationView view) {
        this.hostView = view;
    }

    @Override
    public void run() {
        // If no target exists when this runs, nothing is built and no loop begins.
        if (this.hostView.shakeTarget != null) {
            // Swings from -14 to +14 degrees around a pivot at 90% of the target's own width and
            // height, near its bottom-right corner.
            RotateAnimation rotateAnimation = new RotateAnimation(-14.0f, 14.0f, Animation.RELATIVE_TO_SELF, 0.9f, Animation.RELATIVE_TO_SELF, 0.9f);
            rotateAnimation.setInterpolator(new ShakeAnimationView.ShakeInterpolator(null));
            rotateAnimation.setDuration(1000L);
            // The listener keeps this animation so later restarts replay the same object rather
            // than building new ones.
            rotateAnimation.setAnimationListener(new ShakeAnimationListener(this, rotateAnimation));
            this.hostView.shakeTarget.startAnimation(rotateAnimation);
        }
    }

    /**
     * Inner, non-static class whose only job is to chain restarts when the animation ends; its
     * start and repeat callbacks do nothing.
     */
    private class ShakeAnimationListener implements Animation.AnimationListener {
        private final ShakeStartRunnable runnable;
        private final RotateAnimation animation;

        ShakeAnimationListener(ShakeStartRunnable runnable, RotateAnimation animation) {
            this.runnable = runnable;
            this.animation = animation;
        }

        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // Replays the same shake after a short pause
            this.runnable.hostView.postDelayed(new ShakeRestartRunnable(this), 250L);
        }

        private class ShakeRestartRunnable implements Runnable {
            private final ShakeAnimationListener listener;

            ShakeRestartRunnable(ShakeAnimationListener listener) {
                this.listener = listener;
            }

            @Override
            public void run() {
                // Restarting the same animation on the target fires onAnimationEnd again when it
                // completes, which posts the next restart and keeps the loop going.
                this.listener.runnable.hostView.shakeTarget.startAnimation(this.listener.animation);
            }
        }
    }
}
