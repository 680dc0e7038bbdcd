package com.bytedance.sdk.component.adexpress.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for the Pangle dynamic-render long-press hint view: the hint that fades in and the
 * ripple that its listener drives.
 */
public class HandLongPressView extends FrameLayout {
    public View fadeView;
    public RippleView rippleView;
    public boolean rippleActive;

    public HandLongPressView(Context context) {
        super(context);
    }
}
