package com.bytedance.sdk.component.adexpress.widget;

import android.content.Context;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;

/**
 * Stand-in for the Pangle dynamic-render wriggle guide view: the image its runnable wriggles, and
 * the wriggle's curve.
 */
public class WriggleGuideAnimationView extends FrameLayout {
    public View guideImage;

    public WriggleGuideAnimationView(Context context) {
        super(context);
    }

    /**
     * Turns out to the end angle and back once.
     */
    public static class WriggleGuideInterpolator implements Interpolator {
        public WriggleGuideInterpolator(Object unused) {
        }

        @Override
        public float getInterpolation(float input) {
            return (float) Math.sin(Math.PI * input);
        }
    }
}
