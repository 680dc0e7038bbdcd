package com.unity3d.mediation.mediationadapter.ad.rewarded;

import android.content.Context;

import com.bytedance.sdk.component.adexpress.dynamic.b.AdapterParameters;

/**
 * An ad network's rewarded ad factory: one ad per waterfall line item, from its parameters.
 */
public interface RewardedAdapter {
    /**
     * Same shape as InterstitialAdapter.createAd, but the ad reports to a RewardedAdListener.
     */
    MediationRewardedAd createAd(Context context, AdapterParameters params);
}
