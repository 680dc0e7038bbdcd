package com.smaato.sdk.interstitial;

/** Stand-in for the Smaato SDK's interstitial ad. */
public class InterstitialAd {
}
