/*
 * Declares one report method per diagnostic event. Every report method takes the app id first and
 * the ad unit id among its first arguments, then the event's own fields. Line item events carry
 * the configuration instance id, line item id and ad network, while ad unit events such as
 * reportAdLoadFailed carry only the unit's error. Durations are in milliseconds, as the parameter
 * names state, and several events take optional EventExtras tags.
 */
package com.unity3d.mediation.tracking

import com.unity3d.mediation.AdState
import com.unity3d.mediation.AdapterState
import com.unity3d.mediation.errors.LoadError
import com.unity3d.mediation.errors.ShowError
import com.unity3d.mediation.instantiationservice.v1.proto.Enums.UsageType
import com.unity3d.mediation.mediationadapter.AdNetwork
import com.unity3d.mediation.mediationadapter.errors.AdapterLoadError
import com.unity3d.mediation.mediationadapter.errors.AdapterShowError
import com.unity3d.mediation.mediationadapter.errors.InitializationError
import com.unity3d.mediation.mediationadapter.errors.TokenError
import com.unity3d.mediation.tracking.v2.proto.TrackingAdUnitFormat

/** Tags an event carries besides its own. */
typealias EventExtras = AdEventTracker.EventExtras

/**
 * The diagnostic events of the SDK: initialization, adapters, ad unit loads and shows, banners,
 * bidding tokens and HTTP errors.
 */
interface AdEventTracker {
    class EventExtras(@JvmField val stringTags: Map<String, String>, @JvmField val intTags: Map<String, Int>)

    fun reportSdkInitFailed(appId: String, adUnitId: String, content: String?)

    fun reportInstantiationParseFailed(appId: String, adUnitId: String)

    /**
     * Reports a ShowError of the SDK itself; a failure the adapter reported goes to
     * reportAdapterShowError with its AdapterShowError.
     */
    fun reportShowError(
        appId: String,
        format: TrackingAdUnitFormat,
        adUnitId: String,
        configurationInstanceId: String,
        lineItemId: String,
        adNetwork: AdNetwork?,
        usageType: UsageType,
        showError: ShowError,
        errorMessage: String
    )

    /**
     * Banner destroy, attach and remove events take the banner's AdState at that moment; their
     * line item fields are nullable, so a banner with no line item can still be reported.
     */
    fun reportBannerDestroyed(
        appId: String,
        adUnitId: String,
        configurationInstanceId: String?,
        lineItemId: String?,
        usageType: UsageType?,
        adNetwork: AdNetwork?,
        adState: AdState,
        extras: EventExtras?
    )

    fun reportAdapterShowError(
        appId: String,
        format: TrackingAdUnitFormat,
        adUnitId: String,
        configurationInstanceId: String,
        lineItemId: String,
        adNetwork: AdNetwork?,
        usageType: UsageType,
        adapterError: AdapterShowError,
        errorMessage: String
    )

    fun reportBannerAttached(
        appId: String,
        adUnitId: String,
        adNetwork: AdNetwork?,
        usageType: UsageType?,
        adState: AdState,
        extras: EventExtras?
    )

    /**
     * The only event here whose adNetwork is not nullable.
     */
    fun reportAdapterNotFound(
        appId: String,
        adapterInterface: Class<*>,
        adUnitId: String,
        configurationInstanceId: String?,
        adNetwork: AdNetwork
    )

    /**
     * Reports one line item's failure with the adapter's AdapterLoadError and its elapsed time;
     * the ad unit's overall failure goes to reportAdLoadFailed.
     */
    fun reportAdapterLoadError(
        appId: String,
        adUnitId: String,
        format: TrackingAdUnitFormat,
        lineItemId: String,
        configurationInstanceId: String,
        adNetwork: AdNetwork?,
        adapterLoadError: AdapterLoadError,
        errorMessage: String,
        adapterLoadedTimeMs: Long,
        extras: EventExtras?
    )

    /**
     * The line item parameter is named line_item_id here, unlike the lineItemId of the other
     * events.
     */
    fun reportAdLoaded(
        appId: String,
        format: TrackingAdUnitFormat,
        adUnitId: String,
        configurationInstanceId: String,
        adNetwork: AdNetwork?,
        line_item_id: String,
        usageType: UsageType,
        adUnitLoadedTimeMs: Long,
        extras: EventExtras?
    )

    fun reportBannerClicked(
        appId: String,
        adUnitId: String,
        configurationInstanceId: String,
        adNetwork: AdNetwork?,
        usageType: UsageType,
        lineItemId: String,
        extras: EventExtras?
    )

    /**
     * The adapter init events take the parameters the adapter was started with, or null; among
     * them only the failure event's message may be null.
     */
    fun reportAdapterInitCalled(
        appId: String,
        adUnitId: String,
        adNetwork: AdNetwork?,
        adapterParameters: Map<String,
        String>?,
        usageType: UsageType?
    )

    fun reportAdLoadFailed(
        appId: String,
        format: TrackingAdUnitFormat,
        adUnitId: String,
        configurationInstanceId: String,
        loadError: LoadError,
        adUnitFailedToLoadTimeMs: Long,
        extras: EventExtras?
    )

    fun reportAdCreated(appId: String, format: TrackingAdUnitFormat, adUnitId: String, extras: EventExtras?)

    fun reportBannerRemoved(
        appId: String,
        adUnitId: String,
        lineItemId: String?,
        adNetwork: AdNetwork?,
        usageType: UsageType?,
        adState: AdState,
        extras: EventExtras?
    )

    /**
     * Both token events carry the adapter's initialization state, alongside the time since the
     * token was requested.
     */
    fun reportHeaderBiddingTokenError(
        appId: String,
        adUnitId: String,
        adNetwork: AdNetwork?,
        adapterInitializationState: AdapterState,
        headerBiddingTokenError: TokenError,
        errorMessage: String,
        timeSinceTokenRequestedMs: Long
    )

    /**
     * A refresh carries the banner's AdState at the time of the call.
     */
    fun reportBannerRefreshCalled(
        appId: String,
        adUnitId: String,
        configurationInstanceId: String,
        adState: AdState,
        extras: EventExtras?
    )

    fun reportAdLoadCalled(
        appId: String,
        format: TrackingAdUnitFormat,
        adUnitId: String,
        extras: EventExtras?
    )

    fun setInstallationId(installationId: String?)

    /**
     * Unlike reportHttpError, this also carries the configuration instance id and the error
     * message.
     */
    fun reportTrackingHttpError(
        appId: String,
        adUnitId: String,
        configurationInstanceId: String,
        url: String,
        errorMessage: String,
        statusCode: Int
    )

    fun reportMediationInitCalled(appId: String, adUnitId: String)

    /**
     * Reward type and amount are passed as strings, the form in which RewardData gives them.
     */
    fun reportUserRewarded(
        appId: String,
        adUnitId: String,
        configurationInstanceId: String,
        adNetwork: AdNetwork?,
        rewardType: String,
        amount: String
    )

    fun reportTokenSuccess(
        appId: String,
        adUnitId: String,
        adNetwork: AdNetwork?,
        totalTokenTimeElapsedMs: Long,
        adapterInitializationState: AdapterState
    )

    /**
     * Reports the loaded depth together with the waterfall's total length; the length alone goes
     * to reportWaterfallTotalDepth.
     */
    fun reportWaterfallLoadedDepth(
        appId: String,
        adUnitId: String,
        configurationInstanceId: String,
        waterfallId: String,
        totalLength: Int,
        loadedDepth: Int
    )

    fun reportWaterfallTotalDepth(
        appId: String,
        adUnitId: String,
        configurationInstanceId: String,
        waterfallId: String,
        length: Int
    )

    fun reportHttpError(appId: String, adUnitId: String, url: String, statusCode: Int)

    fun reportAdapterInitSuccess(
        appId: String,
        adUnitId: String,
        adNetwork: AdNetwork?,
        adapterParameters: Map<String,
        String>?,
        elapsedMs: Long
    )

    fun reportAdShown(
        appId: String,
        format: TrackingAdUnitFormat,
        adUnitId: String,
        configurationInstanceId: String,
        adNetwork: AdNetwork?,
        usageType: UsageType,
        adUnitLoadedToShowTimeMs: Long
    )

    /**
     * Besides the optional message, it takes the InitializationError the adapter reported.
     */
    fun reportAdapterInitFailed(
        appId: String,
        adUnitId: String,
        adNetwork: AdNetwork?,
        adapterParameters: Map<String,
        String>?,
        elapsedMs: Long,
        errorMessage: String?,
        adapterInitializationError: InitializationError
    )

    fun setEnabled(enabled: Boolean)
}
