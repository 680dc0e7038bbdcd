package com.bytedance.sdk.component.adexpress.widget;

import android.animation.Animator;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for the Pangle dynamic-render slide-up hint view: the view whose height its listener
 * animates (in a RelativeLayout) and the animator it loops.
 */
public class SlideUpView extends FrameLayout {
    public Animator slideAnimator;
    public View contentView;

    public SlideUpView(Context context) {
        super(context);
    }
}
