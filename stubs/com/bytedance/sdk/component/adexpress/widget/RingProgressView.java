package com.bytedance.sdk.component.adexpress.widget;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for the Pangle dynamic-render ring progress view: the progress its listener sets.
 */
public class RingProgressView extends FrameLayout {
    public float progress;

    public RingProgressView(Context context) {
        super(context);
    }
}
