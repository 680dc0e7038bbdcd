package com.smaato.sdk.core.network.trackers;

import com.unity3d.mediation.InterstitialAdTracker;
import com.unity3d.mediation.errors.ShowError;
import com.unity3d.mediation.mediationadapter.errors.AdapterShowError;

/**
 * Main-thread step of the mediation SDK: the app hears that its interstitial failed to show, with
 * the adapter's error as the public error of the same name.
 */
public class a implements Runnable {
    public final InterstitialAdTracker a;
    public final AdapterShowError b;
    public final String c;

    public a(InterstitialAdTracker tracker, AdapterShowError error, String message) {
        this.a = tracker;
        this.b = error;
        this.c = message;
    }

    @Override
    public void run() {
        a.showListener.onInterstitialFailedShow(a.interstitialAd, ShowError.valueOf(b.name()), c);
    }
}
