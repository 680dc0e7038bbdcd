package com.smaato.sdk.video.vast.widget;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for the Smaato SDK's video player view. */
public class VastVideoPlayerView extends FrameLayout {
    public boolean progressShown;

    public VastVideoPlayerView(Context context) {
        super(context);
    }

    public void showProgressIndicator(boolean show) {
        progressShown = show;
    }
}
