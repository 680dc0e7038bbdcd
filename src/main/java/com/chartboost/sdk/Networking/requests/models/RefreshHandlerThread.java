package com.chartboost.sdk.Networking.requests.models;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * A handler on a thread of its own (a) and that thread's looper (c), for the mediation SDK's
 * delayed banner refreshes.
 */
public class RefreshHandlerThread {
    public final Object a;
    public final Object c;

    public RefreshHandlerThread() {
        HandlerThread thread = new HandlerThread("unity-mediation-refresh");
        thread.start();
        this.c = thread.getLooper();
        this.a = new Handler(thread.getLooper());
    }
}
