package com.smaato.sdk.video.vast.widget;

import android.view.Surface;

/** Stand-in for the Smaato SDK's video surface holder; only its listener is used here. */
public class VastSurfaceHolder {

    public interface OnSurfaceDestroyedListener {
        void onSurfaceDestroyed(Surface surface);
    }
}
