package com.bytedance.sdk.component.adexpress.widget;

import android.animation.Animator;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for the Pangle dynamic-render slide-right hint view: the container, the two views its
 * runnable and listeners place and size, and the animator they loop.
 */
public class SlideRightView extends FrameLayout {
    public Animator slideAnimator;
    public View container;
    public View leftView;
    public View rightView;

    public SlideRightView(Context context) {
        super(context);
    }
}
