package com.unity3d.mediation.mediationadapter.ad.rewarded;

import com.unity3d.mediation.mediationadapter.ad.AdapterShowListener;

/**
 * Hears a rewarded ad's show events from its ad network, the reward among them.
 */
public interface RewardedAdListener extends AdapterShowListener {
    void onShown();

    void onImpression();

    void onClicked();

    void onClosed();

    /**
     * Only this show listener has a reward event; interstitials have none.
     */
    void onRewarded(RewardData reward);
}
