package com.unity3d.mediation.s2s

import com.unity3d.mediation.RewardedAdShowOptions
import com.unity3d.mediation.mediationadapter.AdNetwork

/**
 * Tells the app's server that a user earned a rewarded ad's reward.
 */
interface S2SClient {
    /**
     * adNetwork may be null; the ids name the line item whose reward this is.
     */
    fun sessionReward(
        s2SRedeemData: RewardedAdShowOptions.S2SRedeemData,
        appId: String,
        adUnitId: String,
        waterfallId: String,
        lineItemId: String,
        adNetwork: AdNetwork?,
        instanceId: String
    )
}
