package com.unity3d.mediation.mediationadapter.ad.rewarded;

/**
 * The reward an ad network grants for a watched ad: its type and amount, as the network names
 * them.
 */
public interface RewardData {
    String getType();

    /**
     * Both are Strings; AdEventTracker.reportUserRewarded takes them in that form.
     */
    String getAmount();
}
