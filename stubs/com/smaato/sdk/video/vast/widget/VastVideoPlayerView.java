package com.smaato.sdk.video.vast.widget;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for the Smaato SDK's video player view. */
public class VastVideoPlayerView extends FrameLayout {
    public VastVideoPlayerView(Context context) {
        super(context);
    }

    /** The stand-in view draws no progress indicator. */
    public void showProgressIndicator(boolean show) {
    }
}
