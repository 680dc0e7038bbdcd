/*
 * An AdapterAd bound to the rewarded load and show listener types.
 */
package com.unity3d.mediation.mediationadapter.ad.rewarded;

import com.unity3d.mediation.mediationadapter.ad.AdapterAd;

public interface MediationRewardedAd extends AdapterAd<RewardedLoadListener, RewardedAdListener> {
}
