package com.smaato.sdk.video.vast.player;

/** Stand-in for the Smaato SDK's video player state. */
public interface VideoPlayer {
    long getDuration();

    float getCurrentVolume();
}
