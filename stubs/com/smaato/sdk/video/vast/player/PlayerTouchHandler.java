package com.smaato.sdk.video.vast.player;

/** Stand-in for the Smaato SDK's player touch handler: its listener. */
public class PlayerTouchHandler {
    public TouchListener touchListener;

    public interface TouchListener {
        void onTouch(float x, float y);
    }
}
