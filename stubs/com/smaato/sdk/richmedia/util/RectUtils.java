package com.smaato.sdk.richmedia.util;

import android.content.Context;
import android.graphics.Rect;

/** Stand-in for the Smaato SDK's rectangle helpers. */
public class RectUtils {

    /** The rectangle in dp, mapped to pixels of the context's display. */
    public static Rect mapToPx(Context context, Rect rect) {
        float density = context.getResources().getDisplayMetrics().density;
        return new Rect(Math.round(rect.left * density), Math.round(rect.top * density),
                Math.round(rect.right * density), Math.round(rect.bottom * density));
    }
}
