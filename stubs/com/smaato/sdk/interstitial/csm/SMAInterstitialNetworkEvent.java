package com.smaato.sdk.interstitial.csm;

/** Stand-in for the Smaato SDK's interstitial CSM network adapter. */
public interface SMAInterstitialNetworkEvent {
    String getNetworkName();

    void onDestroy();
}
