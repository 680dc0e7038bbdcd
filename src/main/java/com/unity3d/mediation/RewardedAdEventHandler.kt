package com.unity3d.mediation

import android.app.Activity
import com.unity3d.mediation.instantiationservice.v1.proto.Enums
import com.unity3d.mediation.mediationadapter.AdNetwork
import com.unity3d.mediation.mediationadapter.ad.rewarded.RewardData
import com.unity3d.mediation.mediationadapter.ad.rewarded.RewardedAdListener
import com.unity3d.mediation.mediationadapter.errors.AdapterError
import com.unity3d.mediation.s2s.S2SClient
import com.unity3d.mediation.tracking.AdEventTracker
import com.unity3d.mediation.tracking.MetricsReporter
import com.unity3d.mediation.tracking.WaterfallInfo
import com.unity3d.mediation.tracking.v2.proto.TrackingAdUnitFormat
import java.util.Date
import java.util.UUID

/**
 * Receives one shown ad's adapter callbacks and relays each to the publisher's show listener on
 * the activity's UI thread, while reporting metrics and tracking events on the calling thread.
 */
class RewardedAdEventHandler(
    val rewardedAd: RewardedAd,
    val showOptions: RewardedAdShowOptions?,
    val showListener: IRewardedAdShowListener,
    val metricsReporter: MetricsReporter,
    val eventTracker: AdEventTracker,
    val s2sClient: S2SClient,
    val lineItemId: String,
    val adNetwork: AdNetwork?,
    val adUnitId: String,
    val appId: String,
    val impressionDataBuilder: ImpressionData.Builder,
    val waterfallInstance: WaterfallInfo,
    val impressionDataEnabled: Boolean,
    val instanceId: String,
    val usageType: Enums.UsageType,
    val placement: String,
    val activity: Activity
) : RewardedAdListener {

    /**
     * The ad goes back to UNLOADED before the publisher is told, so a new load can start as soon
     * as the listener fires.
     */
    override fun onShowFailed(error: AdapterError, message: String) {
        rewardedAd.stateHolder.setState(AdState.UNLOADED)
        activity.runOnUiThread {
            // The adapter error is passed on by its ordinal, so reordering AdapterError changes
            // the codes publishers see.
            showListener.onAdShowFailed(
                IUnityAdError(error.ordinal),
                message,
            )
        }
        eventTracker.trackShowFailed(
            appId,
            TrackingAdUnitFormat.AD_UNIT_FORMAT_REWARDED,
            adUnitId,
            waterfallInstance.instanceId(),
            lineItemId,
            adNetwork,
            usageType,
            error, message,
        )
    }

    /**
     * Reward reporting happens on the calling thread before the UI callback is queued, so metrics
     * do not wait on the main thread.
     */
    override fun onUserEarnedReward(rewardData: RewardData) {
        metricsReporter.reportRewarded(
            lineItemId,
            adNetwork,
            waterfallInstance,
            appId,
            adUnitId,
            instanceId,
            usageType,
            placement,
            1
        )
        eventTracker.trackReward(
            appId, adUnitId, waterfallInstance.instanceId(), adNetwork, rewardData.type, rewardData.amount
        )
        // Server-side redemption is only sent when show options were given and carry redeem data;
        // otherwise only the local reward is reported.
        val s2SRedeemData = showOptions?.s2SRedeemData
        if (null != s2SRedeemData) {
            s2sClient.sessionReward(
                s2SRedeemData,
                appId,
                adUnitId,
                waterfallInstance.waterfallId,
                lineItemId,
                adNetwork,
                waterfallInstance.instanceId()
            )
        }
        // The wrapper keeps the adapter's RewardData type out of the publisher callback.
        val reward = RewardDataWrapper(rewardData)
        activity.runOnUiThread {
            showListener.onUserEarnedReward(reward)
        }
    }

    override fun onAdImpression() {
        // Each impression gets a fresh random id and a timestamp in milliseconds since the epoch,
        // stored as a string; with impression data off, the listener gets null.
        val runnable = if (impressionDataEnabled) {
            impressionDataBuilder.impressionId = UUID.randomUUID().toString()
            impressionDataBuilder.timestamp = Date().time.toString()
            // The builder is shared across impressions and build runs later on the UI thread, so a
            // second impression before it runs can overwrite the id and timestamp.
            Runnable { showListener.onAdImpression(impressionDataBuilder.build()) }
        } else {
            Runnable { showListener.onAdImpression(null) }
        }
        activity.runOnUiThread(runnable)
        metricsReporter.reportImpression(
            lineItemId,
            adNetwork,
            waterfallInstance,
            appId,
            adUnitId,
            instanceId,
            usageType,
            placement,
            1
        )
    }

    /**
     * Closing also returns the ad to UNLOADED before the listener and metrics are notified.
     */
    override fun onClosed() {
        rewardedAd.stateHolder.setState(AdState.UNLOADED)
        activity.runOnUiThread { showListener.onAdClose(null) }
        metricsReporter.reportClosed(
            lineItemId,
            adNetwork,
            waterfallInstance,
            appId,
            adUnitId,
            instanceId,
            usageType,
            placement,
            1
        )
    }

    override fun onAdStarted() {
        activity.runOnUiThread { showListener.onAdStart(null) }
        metricsReporter.reportStarted(
            lineItemId,
            adNetwork,
            waterfallInstance,
            appId,
            adUnitId,
            instanceId,
            usageType,
            placement,
            1
        )
    }

    /**
     * Leaving the application is reported to the publisher as a click.
     */
    override fun onAdLeftApplication() {
        activity.runOnUiThread { showListener.onAdClick(null) }
        metricsReporter.reportLeftApplication(
            lineItemId,
            adNetwork,
            waterfallInstance,
            appId,
            adUnitId,
            instanceId,
            usageType,
            placement,
            1
        )
    }

    class RewardDataWrapper(private val rewardData: RewardData) : IReward {
        override fun getAmount() = rewardData.amount

        override fun getType() = rewardData.type
    }
}
