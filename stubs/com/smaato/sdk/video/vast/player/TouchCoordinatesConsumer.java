package com.smaato.sdk.video.vast.player;

import com.smaato.sdk.core.util.fi.Consumer;

/** Stand-in for the Smaato SDK's consumer that hands a touch's coordinates to the touch listener. */
public final class TouchCoordinatesConsumer implements Consumer<PlayerTouchHandler.TouchListener> {
    public final float x;
    public final float y;

    public TouchCoordinatesConsumer(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public void accept(PlayerTouchHandler.TouchListener listener) {
        listener.onTouch(x, y);
    }
}
