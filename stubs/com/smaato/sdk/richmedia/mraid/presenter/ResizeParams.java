package com.smaato.sdk.richmedia.mraid.presenter;

import android.graphics.Rect;

/** Stand-in for the Smaato SDK's MRAID resize: the two rectangles in pixels. */
public class ResizeParams {
    public final Rect first;
    public final Rect second;

    public ResizeParams(Rect first, Rect second) {
        this.first = first;
        this.second = second;
    }
}
