/*
 * Maps animation progress to eased output along a cubic Bézier curve whose end points are fixed at
 * (0,0) and (1,1), with two caller-supplied control points. getInterpolation finds the curve
 * parameter t whose x coordinate reaches the progress, then returns the y coordinate at that same
 * t. The step it stops at is kept in cachedIndex, so a later call can resume the scan there.
 */
package com.bytedance.sdk.component.adexpress.widget;

import android.graphics.PointF;
import android.view.animation.Interpolator;

public class BezierInterpolator implements Interpolator {
    public final PointF controlPoint1 = new PointF();
    public final PointF controlPoint2 = new PointF();
    public int cachedIndex = 0;

    public BezierInterpolator(float controlX1, float controlY1, float controlX2, float controlY2) {
        this.controlPoint1.x = controlX1;
        this.controlPoint1.y = controlY1;
        this.controlPoint2.x = controlX2;
        this.controlPoint2.y = controlY2;
    }

    // Scans t in 4096 steps until the curve's x reaches the input, then returns the curve's y at that t
    public float getInterpolation(float progress) {
        if (progress < cachedIndex) {
            cachedIndex = 0;
        }
        float t = 0.0f;
        // If no step reaches progress, the loop runs out with t at 4095/4096 and cachedIndex left
        // unchanged.
        for (int i = cachedIndex; i < 4096; i++) {
            t = (i * 1.0f) / 4096.0f;
            if (cubicBezier(t, controlPoint1.x, controlPoint2.x) >= progress) {
                cachedIndex = i;
                break;
            }
        }
        return (float) cubicBezier(t, controlPoint1.y, controlPoint2.y);
    }

    /**
     * Evaluates one coordinate of a curve with end values 0 and 1, so the t³ term needs no control
     * value; for example t=0.5, p1=0.25, p2=0.75 gives 0.375·0.25+0.375·0.75+0.125=0.5.
     */
    public static double cubicBezier(double t, double p1, double p2) {
        return 3.0 * (1.0 - t) * (1.0 - t) * t * p1 + 3.0 * (1.0 - t) * t * t * p2 + t * t * t;
    }
}
