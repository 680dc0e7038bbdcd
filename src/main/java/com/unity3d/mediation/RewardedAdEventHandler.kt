/*
 * Relays a rewarded ad adapter's callbacks to the publisher's show listener and to tracking. Each
 * callback hands the listener notification to activity.runOnUiThread and reports to
 * metricsReporter, eventTracker or s2sClient on the calling thread. A failed show and a close both
 * set the ad's state to UNLOADED before the publisher is notified.
 */
package com.unity3d.mediation

import android.app.Activity
import com.unity3d.mediation.instantiationservice.v1.proto.Enums
import com.unity3d.mediation.mediationadapter.AdNetwork
import com.unity3d.mediation.mediationadapter.ad.rewarded.RewardData
import com.unity3d.mediation.mediationadapter.ad.rewarded.RewardedAdListener
import com.unity3d.mediation.errors.ShowError
import com.unity3d.mediation.mediationadapter.errors.AdapterShowError as AdapterError
import com.unity3d.mediation.s2s.S2SClient
import com.unity3d.mediation.tracking.AdEventTracker
import com.unity3d.mediation.tracking.MetricsReporter
import com.unity3d.mediation.tracking.WaterfallInfo
import com.unity3d.mediation.tracking.v2.proto.TrackingAdUnitFormat
import java.util.Date
import java.util.UUID

/**
 * The identifiers held here go unchanged into every metrics and tracking call, so all reports from
 * this handler are tied to one line item and one waterfall.
 */
class RewardedAdEventHandler(
    @JvmField val rewardedAd: RewardedAd,
    val showOptions: RewardedAdShowOptions?,
    @JvmField val showListener: IRewardedAdShowListener,
    val metricsReporter: MetricsReporter,
    val eventTracker: AdEventTracker,
    val s2sClient: S2SClient,
    val lineItemId: String,
    val adNetwork: AdNetwork?,
    @JvmField val adUnitId: String,
    val appId: String,
    @JvmField val impressionDataBuilder: ImpressionData.Builder,
    val waterfallInstance: WaterfallInfo,
    val impressionDataEnabled: Boolean,
    val instanceId: String,
    val usageType: Enums.UsageType,
    val placement: String?,
    val activity: Activity
) : RewardedAdListener {

    /**
     * The state is reset first, so a listener that reloads from its failure callback already sees
     * the ad as unloaded.
     */
    override fun onShowFailed(error: AdapterError, message: String) {
        rewardedAd.adState.setAdState(AdState.UNLOADED)
        // Inside this block, ShowError.valueOf throws IllegalArgumentException if ShowError has no
        // constant with the adapter error's name.
        activity.runOnUiThread {
            // The adapter error is passed on as the public error of the same name.
            showListener.onRewardedFailedShow(
                rewardedAd, ShowError.valueOf(error.name),
                message,
            )
        }
        // Show errors are tagged with the configuration response instance id, not with the
        // waterfall id that the S2S call uses.
        eventTracker.reportAdapterShowError(
            appId,
            TrackingAdUnitFormat.AD_UNIT_FORMAT_REWARDED,
            adUnitId,
            waterfallInstance.configurationResponseInstanceId,
            lineItemId,
            adNetwork,
            usageType,
            error, message,
        )
    }

    override fun onRewarded(rewardData: RewardData) {
        metricsReporter.onLineItemRewardCallback(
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
        eventTracker.reportUserRewarded(
            appId, adUnitId, waterfallInstance.configurationResponseInstanceId, adNetwork, rewardData.type, rewardData.amount
        )
        // Server-side redemption happens only when show options were given and carry redeem data.
        // Otherwise only the local listener and tracking learn of the reward.
        val s2SRedeemData = showOptions?.s2SRedeemData
        if (null != s2SRedeemData) {
            s2sClient.sessionReward(
                s2SRedeemData,
                appId,
                adUnitId,
                waterfallInstance.waterfallId,
                lineItemId,
                adNetwork,
                waterfallInstance.configurationResponseInstanceId
            )
        }
        // The wrapper reads amount and type from rewardData on each call instead of copying them.
        val reward = RewardDataWrapper(rewardData)
        activity.runOnUiThread {
            showListener.onUserRewarded(rewardedAd, reward)
        }
    }

    override fun onImpression() {
        // Each impression gets a fresh random id and a timestamp in milliseconds since the epoch,
        // stored as a string; with impression data off, it is published without data.
        val runnable = if (impressionDataEnabled) {
            // The builder is one shared object changed in place, so each impression overwrites the
            // id and timestamp of the one before it.
            impressionDataBuilder.impressionId = UUID.randomUUID().toString()
            impressionDataBuilder.timestamp = Date().time.toString()
            RewardedAdEventRunnable(this, 1)
        } else {
            RewardedAdCloseRunnable(this, 1)
        }
        // The listener update is handed off before the impression is reported to metrics, and
        // runOnUiThread runs it at once when the caller is already on the UI thread.
        activity.runOnUiThread(runnable)
        metricsReporter.onLineItemImpression(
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

    override fun onClosed() {
        // The ad is marked unloaded before the close callback, so the publisher sees it as
        // unloaded inside that callback.
        rewardedAd.adState.setAdState(AdState.UNLOADED)
        activity.runOnUiThread(RewardedAdCloseRunnable(this, 0))
        metricsReporter.onLineItemComplete(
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
     * Unlike a failure or a close, a successful show leaves the ad state unchanged.
     */
    override fun onShown() {
        activity.runOnUiThread { showListener.onRewardedShowed(rewardedAd) }
        metricsReporter.onLineItemAdShown(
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
     * A click is reported to the publisher.
     */
    override fun onClicked() {
        activity.runOnUiThread(RewardedAdEventRunnable(this, 0))
        metricsReporter.onLineItemClick(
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
