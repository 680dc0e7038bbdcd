package com.unity3d.mediation.facebookadapter.facebook;

import com.facebook.ads.InterstitialAd;
import com.unity3d.mediation.mediationadapter.ad.interstitial.InterstitialLoadListener;

/**
 * Audience Network's start-up for an interstitial load: a failed start fails the load.
 */
public class FacebookInterstitialInitListener extends FacebookInitListener {
    public FacebookInterstitialInitListener(InterstitialAd interstitialAd, InterstitialAd.InterstitialLoadAdConfig config,
                                            InterstitialLoadListener listener) {
        // Only the listener is kept; the interstitial and its config are ignored.
        super(listener);
    }
}
