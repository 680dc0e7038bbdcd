package com.applovin.mediation.ads;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for AppLovin MAX's interstitial: a load fills at once, and showing the ready ad uses it
 * up and only writes a log line, as no ad is rendered here.
 */
public class MaxInterstitialAd {
    private final String adUnitId;
    private boolean ready;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void loadAd() {
        ready = true;
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        if (ready) {
            ready = false;
            Log.i("AppLovinMax", "show " + adUnitId);
        }
    }
}
