package com.smaato.sdk.video.ad;

import com.smaato.sdk.core.ad.InterstitialAdPresenter;

/** Stand-in for the Smaato SDK's video interstitial presenter (no video plays here). */
public class InterstitialVideoAdPresenter {

    public static void dispatchToListener(InterstitialVideoAdPresenter presenter, InterstitialAdPresenter.Listener listener) {
    }
}
