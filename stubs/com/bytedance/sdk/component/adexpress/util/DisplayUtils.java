package com.bytedance.sdk.component.adexpress.util;

import android.content.Context;

/**
 * Stand-in for the Pangle dynamic-render screen helpers: dp to pixels at the screen's density.
 */
public class DisplayUtils {
    public static float dpToPx(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
