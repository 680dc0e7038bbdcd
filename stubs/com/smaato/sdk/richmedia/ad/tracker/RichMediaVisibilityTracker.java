package com.smaato.sdk.richmedia.ad.tracker;

/** Stand-in for the Smaato SDK's rich-media visibility tracker. */
public class RichMediaVisibilityTracker {
    public boolean tracking;
    public boolean destroyed;

    public void requestStartTracking() {
        tracking = true;
    }

    public void destroy() {
        tracking = false;
        destroyed = true;
    }
}
