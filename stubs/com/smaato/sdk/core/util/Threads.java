package com.smaato.sdk.core.util;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for the Smaato SDK's thread helpers. */
public final class Threads {

    /** Posts the runnable to the main thread. */
    public static void runOnUi(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
