package com.smaato.sdk.image.ad;

import com.smaato.sdk.core.ad.InterstitialAdPresenter;

/** Stand-in for the Smaato SDK's image interstitial presenter. */
public interface ImageInterstitialPresenter extends InterstitialAdPresenter {
}
