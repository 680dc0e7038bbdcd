/*
 * Starts a repeating tilt on a WriggleGuideAnimationView's guideImage. run builds one rotation and
 * gives it a listener that keeps that instance. Each time the rotation ends, the listener posts a
 * restart of the same animation 300 ms later, so the image tilts for 1500 ms, pauses for 300 ms,
 * and repeats with no limit set in this code.
 */
package com.bytedance.sdk.component.adexpress.widget;

import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

public class WriggleGuideStartRunnable implements Runnable {
    public final WriggleGuideAnimationView guideView;

    public WriggleGuideStartRunnable(WriggleGuideAnimationView view) {
        this.guideView = view;
    }

    @Override
    public void run() {
        // When guideImage is null at start, no animation or listener is created and the cycle
        // never begins.
        if (this.guideView.guideImage != null) {
            // Turns from 0 to -35 degrees, counter-clockwise on screen, around the image's centre.
            RotateAnimation rotateAnimation = new RotateAnimation(0.0f, -35.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            rotateAnimation.setInterpolator(new WriggleGuideAnimationView.WriggleGuideInterpolator(null));
            rotateAnimation.setDuration(1500L);
            // Handing the listener this exact animation lets each restart reuse it instead of
            // building another.
            rotateAnimation.setAnimationListener(new WriggleGuideAnimationListener(this, rotateAnimation));
            this.guideView.guideImage.startAnimation(rotateAnimation);
        }
    }

    /**
     * Non-static inner listener that only acts on end, chaining restarts; its start and repeat
     * callbacks do nothing.
     */
    private class WriggleGuideAnimationListener implements Animation.AnimationListener {
        private final WriggleGuideStartRunnable runnable;
        private final RotateAnimation animation;

        WriggleGuideAnimationListener(WriggleGuideStartRunnable runnable, RotateAnimation animation) {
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
            // Replays the same rotation after a short pause
            this.runnable.guideView.postDelayed(new WriggleGuideRestartRunnable(this), 300L);
        }

        /**
         * Runs after the post delay, hands the same rotation back to guideImage, and so continues
         * the chain.
         */
        private class WriggleGuideRestartRunnable implements Runnable {
            private final WriggleGuideAnimationListener listener;

            WriggleGuideRestartRunnable(WriggleGuideAnimationListener listener) {
                this.listener = listener;
            }

            @Override
            public void run() {
                // The restarted animation ends again after 1500 ms, which calls onAnimationEnd and
                // schedules the next round.
                this.listener.runnable.guideView.guideImage.startAnimation(this.listener.animation);
            }
        }
    }
}
