package com.smaato.sdk.core.util.notifier;

import android.os.Handler;

/** Stand-in for the Smaato SDK's timer. */
public class StandardTimer {

    public static void postToHandler(StandardTimer timer, Handler handler, Runnable runnable) {
        handler.post(runnable);
    }
}
