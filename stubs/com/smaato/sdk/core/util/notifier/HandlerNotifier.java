package com.smaato.sdk.core.util.notifier;

/** Stand-in for the Smaato SDK's handler notifier: the runnable it has posted. */
public class HandlerNotifier {
    public Runnable pendingRunnable;
}
