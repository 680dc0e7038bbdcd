package com.smaato.sdk.core.network.trackers;

import com.unity3d.mediation.InterstitialAdTracker;
import com.unity3d.mediation.errors.ShowError;
import com.unity3d.mediation.mediationadapter.errors.AdapterShowError;

/**
 * Main-thread step of the mediation SDK: the app hears that its interstitial failed to show, with
 * the adapter's error as the public error of the same name.
 */
public class InterstitialShowFailedNotifier implements Runnable {
    public final InterstitialAdTracker tracker;
    public final AdapterShowError error;
    public final String message;

    public InterstitialShowFailedNotifier(InterstitialAdTracker tracker, AdapterShowError error, String message) {
        this.tracker = tracker;
        this.error = error;
        this.message = message;
    }

    @Override
    public void run() {
        // ShowError.valueOf throws IllegalArgumentException when the adapter error's name has no
        // ShowError constant of the same name.
        tracker.showListener.onInterstitialFailedShow(tracker.interstitialAd, ShowError.valueOf(error.name()), message);
    }
}
