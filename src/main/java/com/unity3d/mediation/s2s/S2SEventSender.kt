/*
 * Builds one S2S reward event from the redeem data, the ad's waterfall position and the current
 * session. It then hands the event and the S2S endpoint URL to RetryManager, wrapped in a request
 * object with a retry callback made for this reward.
 */
package com.unity3d.mediation.s2s

import com.bytedance.sdk.component.net.util.MediationUtils
import com.unity3d.mediation.HostnameRepository
import com.unity3d.mediation.HostnameType
import com.unity3d.mediation.RewardedAdShowOptions
import com.unity3d.mediation.mediationadapter.AdNetwork
import com.unity3d.mediation.retrymanager.RetryManager
import com.unity3d.mediation.s2s.v1.proto.S2SEvents.S2SEvent
import com.unity3d.mediation.tracking.ResponseCallbackHolder
import java.util.UUID

/**
 * Posts reward callbacks to the S2S host through RetryManager, which tries again after failures.
 */
class S2SEventSender(
    private val hostnames: HostnameRepository,
    private val session: com.chartboost.sdk.Events.Session,
    val eventBuilder: ResponseCallbackHolder,
    private val retryManager: RetryManager
) : S2SClient {
    override fun sessionReward(
        s2SRedeemData: RewardedAdShowOptions.S2SRedeemData,
        appId: String,
        adUnitId: String,
        waterfallId: String,
        lineItemId: String,
        adNetwork: AdNetwork?,
        instanceId: String
    ) {
        // A fresh random UUID on each call keeps two rewards of the same line item apart; a null
        // network is sent as UNKNOWN, the same name AdNetwork.UNKNOWN has.
        val event = S2SEvent.newBuilder().setId(UUID.randomUUID().toString()).setTimestamp(MediationUtils.currentTimestamp())
            .setSessionId(session.id).setAppId(appId).setAdUnitId(adUnitId).setWaterfallId(waterfallId)
            .setLineItemId(lineItemId).setAdNetwork(adNetwork?.name ?: "UNKNOWN").setConfigurationResponseInstanceId(instanceId)
            .setUserId(s2SRedeemData.userId).setCustomData(s2SRedeemData.customData).build()
        // The S2S host is read from the hostname repository at call time, so a changed endpoint
        // applies from the next reward on.
        val url = "${hostnames.endpoints[HostnameType.HostnameRole.S2S] ?: ""}/api/v1/s2sevent"
        retryManager.submit(S2SEventRequest(this, event, url), url, S2SRetryCallback(), 0)
    }
}
