package com.smaato.sdk.core.openmeasurement;

/** Stand-in for the Smaato SDK's Open Measurement web-view tracker. */
public class OMWebViewViewabilityTracker {
    public boolean impressionTracked;

    public void trackImpression() {
        impressionTracked = true;
    }
}
