package com.unity3d.mediation;

import android.app.Activity;

import com.unity3d.mediation.errors.LoadError;
import com.unity3d.mediation.errors.ShowError;

/**
 * A Unity Mediation interstitial for one ad unit.
 */
public class InterstitialAd {
    public final Activity activity;
    public final String adUnitId;

    public InterstitialAd(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    public void load(IInterstitialAdLoadListener listener) {
        listener.onInterstitialFailedLoad(this, LoadError.SDK_NOT_INITIALIZED, "Unity Mediation is not initialized");
    }

    public void show(IInterstitialAdShowListener listener) {
        listener.onInterstitialFailedShow(this, ShowError.AD_NOT_LOADED, "Must load AdUnit before showing");
    }
}
