package com.applovin.mediation.ads;

import android.app.Activity;

/**
 * Stand-in for AppLovin MAX's interstitial. No ad server answers a load here, so it never gets
 * ready and showAd shows nothing.
 */
public class MaxInterstitialAd {
    public MaxInterstitialAd(String adUnitId, Activity activity) {
    }

    public void loadAd() {
    }

    public boolean isReady() {
        return false;
    }

    public void showAd() {
    }
}
