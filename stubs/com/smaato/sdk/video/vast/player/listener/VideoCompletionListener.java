package com.smaato.sdk.video.vast.player.listener;

/** Stand-in for the Smaato SDK's video completion listener. */
public interface VideoCompletionListener {
    void onVideoCompleted();
}
