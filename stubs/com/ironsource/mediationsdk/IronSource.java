package com.ironsource.mediationsdk;

/**
 * Stand-in for the IronSource SDK. No ad server answers here, so no interstitial is ever ready
 * and showInterstitial shows nothing.
 */
public class IronSource {
    public static void showInterstitial(String placementName) {
    }
}
