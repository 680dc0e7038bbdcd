package com.smaato.sdk.core.lifecycle;

/** Stand-in for the Smaato SDK's lifecycle adapter. */
public class LifecycleAdapter extends Lifecycle {

    public static void notifyObserverStarted(LifecycleAdapter lifecycle, Lifecycle.Observer observer) {
        observer.onStart();
    }

    public static void notifyObserverStopped(LifecycleAdapter lifecycle, Lifecycle.Observer observer) {
        observer.onStop();
    }
}
