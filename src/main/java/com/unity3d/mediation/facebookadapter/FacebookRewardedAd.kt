/*
 * Wraps one Audience Network RewardedVideoAd as a MediationRewardedAd. loadAd builds a load config
 * whose listener is a FacebookRewardedLoadListener tied to this object. If the SDK is not yet
 * initialized, it also starts initialization with that config and a mediation service string.
 * showAd stores a FacebookRewardedShowListener in showListener before calling show(), so the load
 * listener has a target for show events.
 */
package com.unity3d.mediation.facebookadapter

import android.content.Context
import androidx.transition.q
import com.facebook.ads.AudienceNetworkAds
import com.facebook.ads.RewardedVideoAd
import com.unity3d.mediation.facebookadapter.facebook.FacebookAdManager
import com.unity3d.mediation.facebookadapter.facebook.FacebookInitListener
import com.unity3d.mediation.mediationadapter.MediationAdaptersManager
import com.unity3d.mediation.mediationadapter.ad.AdapterLoadListener
import com.unity3d.mediation.mediationadapter.ad.AdapterShowListener
import com.unity3d.mediation.mediationadapter.ad.rewarded.MediationRewardedAd
import com.unity3d.mediation.mediationadapter.ad.rewarded.RewardedAdListener
import com.unity3d.mediation.mediationadapter.ad.rewarded.RewardedLoadListener

open class FacebookRewardedAd(
    rewardedAdapter: FacebookRewardedAdapter?,
    val rewardedVideoAd: RewardedVideoAd,
    adManager: FacebookAdManager?,
    val context: Context,
    val bid: String?,
    private val placementId: String?
) : MediationRewardedAd {
    /** Audience Network tells show events to the load's listener, which passes them here. */
    @Volatile
    @JvmField
    var showListener: FacebookRewardedShowListener? = null

    override fun getPlacementId(): String? {
        return placementId;
    }

    override fun loadAd(listener: AdapterLoadListener) {
        // The caller must pass a RewardedLoadListener; any other AdapterLoadListener fails this
        // cast with a ClassCastException.
        val rewardedAdLoadListener = listener as RewardedLoadListener;
        val rewardedLoadAdListener = FacebookRewardedLoadListener(this,
            rewardedAdLoadListener);
        val loadAdConfig: RewardedVideoAd.RewardedVideoAdLoadConfigBuilder =
            rewardedVideoAd.buildLoadAdConfig()
                .withAdListener(rewardedLoadAdListener);

        // The init listener gets its own built config, and the code does not return here, so the
        // load below still runs in this same call.
        if (!AudienceNetworkAds.isInitialized(this.context)) {
            val listener = FacebookInitListener(
                rewardedVideoAd, loadAdConfig.build(), rewardedAdLoadListener
            );
            // With a mediationSdkVersion of 1.2.3, this gives "UNITY_1.2.3:0.5.0".
            val mediationService =
                "UNITY_" + MediationAdaptersManager.mediationSdkVersion + ":" + "0.5.0";
            q.info("Facebook Adapter passed mediation service string: $mediationService");
            AudienceNetworkAds.buildInitSettings(this.context)
                .withInitListener(listener)
                .withMediationService(mediationService)
                .initialize();
        }
        // A null or empty bid means a plain load; any other value is attached with withBid.
        if (this.bid == null || this.bid.isEmpty()) {
            rewardedVideoAd.loadAd(loadAdConfig.build());
        } else {
            rewardedVideoAd.loadAd(loadAdConfig.withBid(this.bid).build());
        }
    }

    override fun showAd(context: Context, listener: AdapterShowListener) {
        val rewardedAdShowListener = listener as RewardedAdListener;
        val rewardedShowAdListener = FacebookRewardedShowListener(this, rewardedAdShowListener)
        // This is set before show(), so callbacks from the ad during show can reach the new
        // listener.
        showListener = rewardedShowAdListener
        rewardedVideoAd.show();
        // onShown is called as soon as show() returns, without waiting for any callback from the
        // ad.
        rewardedAdShowListener.onShown();
    }
}
