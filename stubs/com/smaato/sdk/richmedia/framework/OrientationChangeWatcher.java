package com.smaato.sdk.richmedia.framework;

/** Stand-in for the Smaato SDK's orientation watcher; only its listener is used here. */
public class OrientationChangeWatcher {

    public interface Listener {
        void onOrientationChange();
    }
}
