package com.smaato.sdk.core.util.notifier;

/** Stand-in for the Smaato SDK's timer type; only its listener is used here. */
public class Timer {

    public interface Listener {
        void onTimePassed();
    }
}
