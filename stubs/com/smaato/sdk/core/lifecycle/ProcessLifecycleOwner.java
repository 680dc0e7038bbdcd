package com.smaato.sdk.core.lifecycle;

import android.os.Handler;

/** Stand-in for the Smaato SDK's process lifecycle owner. */
public class ProcessLifecycleOwner {

    /** Nothing is pending without activities to watch. */
    public static void postWithHandler(ProcessLifecycleOwner owner, Handler handler) {
    }

    public static void runWithHandler(ProcessLifecycleOwner owner, Handler handler) {
    }

    public interface Listener {
        void onFirstActivityStarted();

        void onLastActivityStopped();
    }
}
