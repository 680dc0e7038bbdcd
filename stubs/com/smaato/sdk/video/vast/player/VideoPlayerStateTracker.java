package com.smaato.sdk.video.vast.player;

import android.view.View;

/** Stand-in for the Smaato SDK's player state tracker: the view it shows when visible. */
public class VideoPlayerStateTracker {
    public View visibilityTarget;

    public interface PlayerInfoCallback {
        void onPlayerInfo(long duration, float volume);
    }
}
