package com.bytedance.sdk.component.net.util;

import com.unity3d.mediation.IInterstitialAdShowListener;
import com.unity3d.mediation.InterstitialAd;
import com.unity3d.mediation.errors.ShowError;

/**
 * A Unity interstitial show listener that needs no reaction.
 */
public class d_2 implements IInterstitialAdShowListener {

    @Override
    public void onInterstitialShowed(InterstitialAd ad) {
    }

    @Override
    public void onInterstitialClicked(InterstitialAd ad) {
    }

    @Override
    public void onInterstitialClosed(InterstitialAd ad) {
    }

    @Override
    public void onInterstitialFailedShow(InterstitialAd ad, ShowError error, String message) {
    }
}
