package com.smaato.sdk.core.tracker;

/** Stand-in for the Smaato SDK's visibility tracker. */
public class VisibilityTracker {
    public boolean destroyed;

    public void destroy() {
        destroyed = true;
    }
}
