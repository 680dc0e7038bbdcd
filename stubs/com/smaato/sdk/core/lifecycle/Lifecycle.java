package com.smaato.sdk.core.lifecycle;

/** Stand-in for the Smaato SDK's lifecycle; only its observer is used here. */
public class Lifecycle {

    public interface Observer {
        void onStart();

        void onStop();
    }
}
