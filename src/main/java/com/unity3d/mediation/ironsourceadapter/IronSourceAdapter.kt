/*
 * Plugs the IronSource network into the mediation layer: it reports two version strings and acts
 * as a factory for banner, interstitial and rewarded ad objects. The SDK version is read from
 * IronSourceUtils on each call, while the adapter version is the fixed ADAPTER_VERSION.
 */
package com.unity3d.mediation.ironsourceadapter

import androidx.activity.AdsConfig
import com.bytedance.sdk.component.adexpress.dynamic.defaults.IronSourceBannerAdapter
import com.chartboost.sdk.impl.IronSourceInterstitialAdapter
import com.ironsource.mediationsdk.utils.IronSourceUtils
import com.unity3d.mediation.mediationadapter.ad.banner.BannerAdapter as BannerAd
import com.unity3d.mediation.mediationadapter.MediationAdapter
import com.unity3d.mediation.mediationadapter.ad.interstitial.InterstitialAdapter as InterstitialAd
import com.unity3d.mediation.mediationadapter.ad.rewarded.RewardedAdapter as RewardedAd

/**
 * IronSourceAdapter
 *
 * Creates BannerAd, Interstitial, and Rewarded Video ad objects
 */
class IronSourceAdapter : MediationAdapter() {

    companion object {

        // adapter version
        private const val ADAPTER_VERSION = "0.5.0"
    }

    override fun getSdkVersion(): String {
        return IronSourceUtils.getSDKVersion()
    }

    override fun getAdapterVersion(): String {
        return ADAPTER_VERSION
    }

    /**
     * Each create call builds a new object with no shared state, so repeated calls never hand back
     * the same instance.
     */
    override fun createBannerAd(): BannerAd {
        return IronSourceBannerAdapter()
    }

    override fun createInterstitialAd(): InterstitialAd {
        return IronSourceInterstitialAdapter()
    }

    override fun createRewardedAd(): RewardedAd {
        return AdsConfig()
    }
}
