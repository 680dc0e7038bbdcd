package com.smaato.sdk.core.lifecycle;

/** Stand-in for the Smaato SDK's view lifecycle. */
public class ViewLifecycle extends Lifecycle {

    public static void notifyObserver(ViewLifecycle lifecycle, Lifecycle.Observer observer) {
        observer.onStop();
    }

    public static void notifyObserverStarted(ViewLifecycle lifecycle, Lifecycle.Observer observer) {
        observer.onStart();
    }
}
