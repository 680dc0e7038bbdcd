package com.smaato.sdk.core.lifecycle;

/** Stand-in for the Smaato SDK's androidx lifecycle bridge. */
public class AndroidXLifecycle extends Lifecycle {

    public static void deliverToObserver(AndroidXLifecycle lifecycle, Lifecycle.Observer observer) {
        observer.onStart();
    }

    public static void dispatchToObserver(AndroidXLifecycle lifecycle, Lifecycle.Observer observer) {
        observer.onStop();
    }
}
