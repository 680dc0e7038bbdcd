package com.smaato.sdk.core.lifecycle;

/** Stand-in for the Smaato SDK's activity lifecycle. */
public class ActivityLifecycle extends Lifecycle {

    public static void notifyObserverStarted(ActivityLifecycle lifecycle, Lifecycle.Observer observer) {
        observer.onStart();
    }

    public static void notifyObserverStopped(ActivityLifecycle lifecycle, Lifecycle.Observer observer) {
        observer.onStop();
    }
}
