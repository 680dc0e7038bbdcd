package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for a loaded Google Mobile Ads interstitial: the AlienAds stand-in makes one per load,
 * and show only writes a log line, as no ad is rendered here.
 */
public class InterstitialAd {
    private final String adUnitId;

    public InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void show(Activity activity) {
        // Only logs; the real show opens a full-screen ad.
        Log.i("GoogleAds", "show " + adUnitId);
    }
}
