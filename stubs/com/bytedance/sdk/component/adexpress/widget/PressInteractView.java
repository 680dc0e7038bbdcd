package com.bytedance.sdk.component.adexpress.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for the Pangle dynamic-render press hint view: the hint that fades in and the ripple
 * that its listener drives.
 */
public class PressInteractView extends FrameLayout {
    public View fadeView;
    public RippleView rippleView;
    public boolean pressFlag;

    public PressInteractView(Context context) {
        super(context);
    }
}
