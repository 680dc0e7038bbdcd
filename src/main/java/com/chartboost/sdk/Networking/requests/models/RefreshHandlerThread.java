package com.chartboost.sdk.Networking.requests.models;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

/**
 * A handler on a thread of its own and that thread's looper, for the mediation SDK's delayed
 * banner refreshes.
 */
public class RefreshHandlerThread {
    public final Handler handler;
    public final Looper looper;

    public RefreshHandlerThread() {
        HandlerThread thread = new HandlerThread("unity-mediation-refresh");
        // The thread must be started before getLooper, which waits until the looper exists.
        thread.start();
        this.looper = thread.getLooper();
        this.handler = new Handler(thread.getLooper());
    }
}
