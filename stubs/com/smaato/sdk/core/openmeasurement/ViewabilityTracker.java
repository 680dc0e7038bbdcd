package com.smaato.sdk.core.openmeasurement;

/** Stand-in for the Smaato SDK's viewability tracker. */
public class ViewabilityTracker {
    public boolean loaded;
    public boolean impressionTracked;

    public void trackLoaded() {
        loaded = true;
    }

    public void trackImpression() {
        impressionTracked = true;
    }
}
