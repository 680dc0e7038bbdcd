/*
 * Each format getter asks the network's MediationAdapter for its factory anew on every call, so it
 * returns whatever that adapter's create method gives. Only FACEBOOK and IRONSOURCE are registered
 * at start. getInfoForAdNetwork answers null rather than throwing for a network with no adapter.
 */
package com.unity3d.mediation.mediationadapter

import com.unity3d.mediation.facebookadapter.FacebookAdapter
import com.unity3d.mediation.facebookadapter.FacebookInitializationAdapter
import com.unity3d.mediation.ironsourceadapter.IronSourceAdapter
import com.unity3d.mediation.mediationadapter.ad.banner.BannerAdapter
import com.unity3d.mediation.mediationadapter.ad.interstitial.InterstitialAdapter
import com.unity3d.mediation.mediationadapter.ad.rewarded.RewardedAdapter
import java.util.concurrent.ConcurrentHashMap

/**
 * The adapters built into this SDK, by ad network: the ad format factories and the initialization
 * adapters. A lookup for a network or format without an adapter throws IllegalArgumentException.
 */
object MediationAdaptersManager {
    /**
     * The version each AdapterAd and BannerAd reports as its adapter version by default.
     */
    @JvmField
    val mediationSdkVersion = "0.5.0"

    /**
     * Mutable concurrent maps, so entries can be put or replaced while other threads look them up.
     */
    @JvmField
    val adapters: MutableMap<AdNetwork, MediationAdapter> = ConcurrentHashMap(
        mapOf(AdNetwork.FACEBOOK to FacebookAdapter(), AdNetwork.IRONSOURCE to IronSourceAdapter())
    )

    @JvmField
    val initializationAdapters: MutableMap<AdNetwork, InitializationAdapter> = ConcurrentHashMap(
        mapOf(
            AdNetwork.FACEBOOK to FacebookInitializationAdapter(),
            AdNetwork.IRONSOURCE to com.bytedance.sdk.component.adexpress.dynamic.c.b_2.getInstance()
        )
    )

    /**
     * Shared first step of the three format getters: a network absent from adapters fails here,
     * before any factory is asked.
     */
    private fun adapter(adNetwork: AdNetwork) =
        adapters[adNetwork] ?: throw IllegalArgumentException("No adapter for $adNetwork")

    fun getInterstitialAdAdapterForAdNetwork(adNetwork: AdNetwork): InterstitialAdapter =
        adapter(adNetwork).createInterstitialAd() ?: throw IllegalArgumentException("$adNetwork has no interstitial adapter")

    fun getRewardedAdAdapterForAdNetwork(adNetwork: AdNetwork): RewardedAdapter =
        adapter(adNetwork).createRewardedAd() ?: throw IllegalArgumentException("$adNetwork has no rewarded adapter")

    fun getBannerAdapterForAdNetwork(adNetwork: AdNetwork): BannerAdapter =
        adapter(adNetwork).createBannerAd() ?: throw IllegalArgumentException("$adNetwork has no banner adapter")

    fun getInitializationAdapterForAdNetwork(adNetwork: AdNetwork): InitializationAdapter =
        initializationAdapters[adNetwork] ?: throw IllegalArgumentException("No initialization adapter for $adNetwork")

    /**
     * Builds a new AdapterSummary from the adapter's own versions on each call.
     */
    @JvmStatic
    fun getInfoForAdNetwork(adNetwork: AdNetwork): AdapterSummary? =
        adapters[adNetwork]?.let { AdapterSummary(adNetwork, it.getAdapterVersion(), it.getSdkVersion()) }
}
