package com.unity3d.mediation.mediationadapter

import com.unity3d.mediation.mediationadapter.ad.banner.BannerAdapter
import com.unity3d.mediation.mediationadapter.ad.interstitial.InterstitialAdapter
import com.unity3d.mediation.mediationadapter.ad.rewarded.RewardedAdapter

/**
 * One ad network's adapter: the factories of its ad formats (null for a format it lacks) and its
 * versions.
 */
abstract class MediationAdapter {
    /**
     * The default null means the network needs no listener object of its own.
     */
    open fun createListener(): AdapterListener? = null

    open fun createInterstitialAd(): InterstitialAdapter? = null

    open fun createRewardedAd(): RewardedAdapter? = null

    open fun createBannerAd(): BannerAdapter? = null

    /**
     * Both versions feed the AdapterSummary built by MediationAdaptersManager.getInfoForAdNetwork.
     */
    abstract fun getSdkVersion(): String

    abstract fun getAdapterVersion(): String
}
