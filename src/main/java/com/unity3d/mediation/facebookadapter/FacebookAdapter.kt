/*
 * Plugs Audience Network into the mediation framework by returning this adapter's listener, an
 * interstitial adapter and a rewarded adapter, and by reporting fixed SDK and adapter version
 * strings.
 */
package com.unity3d.mediation.facebookadapter

import com.unity3d.mediation.mediationadapter.AdapterListener
import com.unity3d.mediation.mediationadapter.MediationAdapter

class FacebookAdapter : MediationAdapter() {
    override fun createListener(): AdapterListener? {
        return FacebookAdapterListener();
    }

    override fun createInterstitialAd(): com.unity3d.mediation.mediationadapter.ad.interstitial.InterstitialAdapter? {
        return com.bytedance.sdk.component.b.a.b.FacebookInterstitialAdapter();
    }

    override fun createRewardedAd(): com.unity3d.mediation.mediationadapter.ad.rewarded.RewardedAdapter? {
        return FacebookRewardedAdapter();
    }

    override fun getSdkVersion(): String {
        return "6.8.0";
    }

    /**
     * Keep this in step with the "0.5.0" that FacebookRewardedAd puts in its mediation service
     * string.
     */
    override fun getAdapterVersion(): String {
        return "0.5.0";
    }
}
