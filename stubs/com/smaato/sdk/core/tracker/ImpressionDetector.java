package com.smaato.sdk.core.tracker;

/** Stand-in for the Smaato SDK's impression detector; only its callback is used here. */
public class ImpressionDetector {

    public interface Callback {
        void onImpressionStateDetected();
    }
}
