package com.smaato.sdk.video.vast.player;

/** Stand-in for the Smaato SDK's video player; only its listener is used here. */
public class VastVideoPlayer {

    public interface EventListener {
        void onSkipped();

        void onMute();

        void onPaused();
    }
}
