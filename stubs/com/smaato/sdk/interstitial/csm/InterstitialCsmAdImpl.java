package com.smaato.sdk.interstitial.csm;

import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialAd;

/** Stand-in for the Smaato SDK's interstitial CSM ad: the publisher's event listener. */
public class InterstitialCsmAdImpl extends InterstitialAd {
    public EventListener eventListener;

    /** Holds the ad for the runnables that notify its listener. */
    public static class InterstitialCsmPresenterHolder {
        public final InterstitialCsmAdImpl presenter;

        public InterstitialCsmPresenterHolder(InterstitialCsmAdImpl presenter) {
            this.presenter = presenter;
        }
    }
}
