package com.applovin.adview;

import android.util.Log;

import com.applovin.sdk.AppLovinAd;

/**
 * Stand-in for AppLovin's interstitial dialog: showing an ad only writes a log line, as no ad is
 * rendered here.
 */
public class AppLovinInterstitialAdDialog {
    public void showAndRender(AppLovinAd ad) {
        Log.i("AppLovin", "show " + ad.getZoneId());
    }
}
