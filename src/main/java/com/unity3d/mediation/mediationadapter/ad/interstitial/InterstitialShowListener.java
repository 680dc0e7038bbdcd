package com.unity3d.mediation.mediationadapter.ad.interstitial;

import com.unity3d.mediation.mediationadapter.ad.AdapterShowListener;

/**
 * Hears an interstitial's show events from its ad network.
 */
public interface InterstitialShowListener extends AdapterShowListener {
    /**
     * The same events as RewardedAdListener apart from the reward.
     */
    void onShown();

    void onImpression();

    void onClicked();

    void onClosed();
}
