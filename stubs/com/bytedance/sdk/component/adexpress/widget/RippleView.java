package com.bytedance.sdk.component.adexpress.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * Stand-in for the Pangle dynamic-render ripple: a circle of the given radius, drawn while
 * drawEnabled; startRipple grows it from the centre to the view's edge.
 */
public class RippleView extends View {
    public float radius;
    public boolean drawEnabled;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RippleView(Context context) {
        super(context);
        paint.setColor(Color.argb(96, 255, 255, 255));
    }

    public void startRipple() {
        drawEnabled = true;
        ValueAnimator animator = ValueAnimator.ofFloat(0f, Math.max(getWidth(), getHeight()) / 2f);
        animator.setDuration(600L);
        animator.addUpdateListener(new RippleUpdateListener(this));
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (drawEnabled) canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
    }
}
