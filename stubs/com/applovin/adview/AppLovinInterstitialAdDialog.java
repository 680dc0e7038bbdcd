package com.applovin.adview;

import com.applovin.sdk.AppLovinAd;

/**
 * Stand-in for AppLovin's interstitial dialog; it shows nothing, since no AppLovin ad ever loads
 * here.
 */
public class AppLovinInterstitialAdDialog {
    public void showAndRender(AppLovinAd ad) {
    }
}
