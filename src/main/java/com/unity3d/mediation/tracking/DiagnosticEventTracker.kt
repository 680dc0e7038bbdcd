/*
 * Turns SDK, adapter and ad-unit lifecycle reports into protobuf DiagnosticsEvent messages and
 * posts them to the diagnostics host. Each report method fills a fresh string-tag map, and where
 * needed an int-tag map, using the helpers that add ad network, screen and adapter-parameter tags.
 * It then passes the maps with an EventType to sendDiagnosticEvent. Many methods pick the
 * EventType from the ad unit format and return without sending when the format has no matching
 * type. sendDiagnosticEvent stamps every event with device info, session id, a fresh UUID, a
 * timestamp and whatever installation id was last given to setInstallationId, and it does nothing
 * while setEnabled(false) is in effect.
 */
package com.unity3d.mediation.tracking

import androidx.transition.q
import com.bytedance.sdk.component.net.util.MediationUtils
import com.unity3d.mediation.AdState
import com.unity3d.mediation.AdapterState as AdapterInitializationState
import com.unity3d.mediation.HostnameRepository
import com.unity3d.mediation.HostnameType
import com.unity3d.mediation.deviceinfo.DeviceInfoProvider
import com.unity3d.mediation.errors.LoadError
import com.unity3d.mediation.errors.ShowError
import com.unity3d.mediation.instantiationservice.v1.proto.Enums.UsageType
import com.unity3d.mediation.mediationadapter.AdNetwork
import com.unity3d.mediation.mediationadapter.MediationAdaptersManager
import com.unity3d.mediation.mediationadapter.errors.AdapterShowError as AdapterError
import com.unity3d.mediation.mediationadapter.errors.InitializationError as AdapterInitError
import com.unity3d.mediation.mediationadapter.errors.AdapterLoadError
import com.unity3d.mediation.mediationadapter.errors.TokenError as HeaderBiddingTokenError
import com.unity3d.mediation.tracking.v2.proto.DiagnosticEvents.DiagnosticsEvent
import com.unity3d.mediation.tracking.v2.proto.EventType
import com.unity3d.mediation.tracking.v2.proto.NetworkType
import com.unity3d.mediation.tracking.v2.proto.Platform
import com.unity3d.mediation.tracking.v2.proto.TrackingAdUnitFormat

import java.util.UUID

/**
 * Builds and sends Unity Mediation diagnostic events.
 */
class DiagnosticEventTracker(
    private val endpoints: HostnameType,
    private val transport: ResponseCallbackHolder,
    private val sessionInfo: com.chartboost.sdk.Events.Session,
    private val deviceInfoProvider: DeviceInfoProvider
) : AdEventTracker {
    /**
     * Fixed for the life of the tracker; every event built by sendDiagnosticEvent carries this
     * platform value.
     */
    private val platform = Platform.PLATFORM_ANDROID
    /**
     * Stays null until setInstallationId is called; while it is null, sendDiagnosticEvent leaves
     * the installation id field unset instead of writing a null.
     */
    private var installationId: String? = null
    /**
     * Starts true. Only sendDiagnosticEvent reads it, so while it is false the report methods
     * still build their tag maps and the work is dropped at the send step.
     */
    private var enabled: Boolean = true
    /**
     * Holds keys made by joining the adapter interface simple name and the network name. Only
     * reportAdapterNotFound touches it, under its lock. Nothing removes entries, so each key is
     * reported at most once per tracker instance.
     */
    private val reportedAdapterKeys = mutableListOf<String>()

    /**
     * Copies each map entry into tags under the name "<key> <entry key>". For example, key
     * ADAPTER_PARAMETER and entry mode=test become tag "ADAPTER_PARAMETER mode" = "test". An entry
     * whose name matches an existing tag overwrites that tag. An empty map adds nothing.
     */
    fun addAdapterParameters(
        tags: MutableMap<String, String>,
        key: String,
        map: Map<String, String>
    ) {
        for (item in map) {
            val desc = "$key " + item.key
            tags[desc] = item.value
        }
    }

    /**
     * Reports that the SDK failed to initialize. In this case content is the error message.
     */
    override fun reportSdkInitFailed(appId: String, adUnitId: String, content: String?) {
        // ERROR_MESSAGE is added only when content is non-null. An empty content is still added
        // here, but sendDiagnosticEvent drops it later because its value is empty.
        val stringTags = mutableMapOf<String, String>()
        if (content != null) {
            stringTags["ERROR_MESSAGE"] = content
        }
        // Passes null for the configuration instance id, so sendDiagnosticEvent substitutes its
        // fixed default id.
        sendDiagnosticEvent(
            appId,
            EventType.EVENT_TYPE_FAILED_TO_INITIALIZE_SDK,
            adUnitId,
            null,
            stringTags
        )
    }

    /**
     * The response given by the Unity Mediation Instantiation Service could not be parsed.
     */
    override fun reportInstantiationParseFailed(appId: String, adUnitId: String) {
        // Both tag maps are left at their null defaults, so the event carries only the common
        // fields and the ad unit id.
        sendDiagnosticEvent(
            appId,
            EventType.EVENT_TYPE_INSTANTIATION_SERVICE_PROTO_FAILED_TO_PARSE,
            adUnitId
        )
    }

    /**
     * Every tag is built before the format check. Only rewarded and interstitial formats reach
     * sendDiagnosticEvent; a banner or any other format returns silently and the tags are
     * discarded.
     */
    override fun reportShowError(
        appId: String,
        format: TrackingAdUnitFormat,
        adUnitId: String,
        configurationInstanceId: String,
        lineItemId: String,
        adNetwork: AdNetwork?,
        usageType: UsageType,
        showError: ShowError,
        errorMessage: String
    ) {

        val stringTags = mutableMapOf<String, String>("LINE_ITEM_ID" to lineItemId)
        // The error text is the prefix followed by showError's toString. That string is the only
        // place this event records which show error occurred.
        stringTags["ERROR_TYPE"] =
            "SHOW_ERROR_$showError"
        stringTags["USAGE_TYPE"] = usageTypeName(usageType)
        stringTags["ERROR_MESSAGE"] = errorMessage
        // Network tags are added after the fixed tags. Their names (AD_NETWORK_NAME,
        // ADAPTER_VERSION, AD_NETWORK_SDK_VERSION) do not clash with the tags set above, so none
        // are replaced.
        addAdNetworkInfo(stringTags, adNetwork)
        var eventType: EventType? = null
        when (format) {
            TrackingAdUnitFormat.AD_UNIT_FORMAT_REWARDED -> {
                eventType = EventType.EVENT_TYPE_REWARDED_ADUNIT_SHOW_FAILED
            }
            TrackingAdUnitFormat.AD_UNIT_FORMAT_INTERSTITIAL -> {
                eventType =
                    EventType.EVENT_TYPE_INTERSTITIAL_ADUNIT_SHOW_FAILED
            }
            // A banner leaves eventType null, just as unknown formats do, so the null check below
            // ends the call without sending.
            TrackingAdUnitFormat.AD_UNIT_FORMAT_BANNER -> {}
            else -> { }
        }
        if (eventType == null) {
            return
        }
        sendDiagnosticEvent(
            appId,
            eventType,
            adUnitId,
            configurationInstanceId,
            stringTags
        )
    }

    /**
     * Every id except adUnitId may be null here. The line item and usage type are given text
     * defaults so their tags are always present, while a null configuration instance id is left
     * for sendDiagnosticEvent to replace.
     */
    override fun reportBannerDestroyed(
        appId: String,
        adUnitId: String,
        configurationInstanceId: String?,
        lineItemId: String?,
        usageType: UsageType?,
        adNetwork: AdNetwork?,
        adState: AdState,
        extras: EventExtras?
    ) {
        val stringTags = mutableMapOf<String, String>()
        val intTags = mutableMapOf<String, Int>()
        // A null lineItemId becomes a fixed placeholder id, so the LINE_ITEM_ID tag is non-empty
        // and survives the empty-value filter in sendDiagnosticEvent.
        stringTags["LINE_ITEM_ID"] = lineItemId
            ?: "00000000-0000-0000-0000-000000000000"
        // A null usageType gives USAGE_TYPE_UNKNOWN. That is the same text usageTypeName returns
        // for an unrecognised position, so both cases look alike in the data.
        stringTags["USAGE_TYPE"] = usageType?.run { usageTypeName(this) }
            ?: run { "USAGE_TYPE_UNKNOWN" }
        stringTags["AD_STATE"] = adState.name
        addAdNetworkInfo(stringTags, adNetwork)
        addScreenInfo(stringTags, intTags)
        // Extras are merged last, so an extras tag with the same name replaces the value set
        // above. For example, an extras AD_STATE replaces adState.name.
        if (extras != null) {
            stringTags.putAll(extras.stringTags)
            intTags.putAll(extras.intTags)
        }
        sendDiagnosticEvent(
            appId,
            EventType.EVENT_TYPE_BANNER_ADAPTER_DESTROYED,
            adUnitId,
            configurationInstanceId,
            stringTags,
            intTags
        )
    }

    /**
     * Builds the same tags as reportShowError, but the ERROR_TYPE prefix is ADAPTER_SHOW_ERROR_.
     * Both methods send the same rewarded and interstitial show-failed event types, so only that
     * prefix tells adapter failures from ad unit failures.
     */
    override fun reportAdapterShowError(
        appId: String,
        format: TrackingAdUnitFormat,
        adUnitId: String,
        configurationInstanceId: String,
        lineItemId: String,
        adNetwork: AdNetwork?,
        usageType: UsageType,
        adapterError: AdapterError,
        errorMessage: String
    ) {

        val stringTags = mutableMapOf<String, String>("LINE_ITEM_ID" to lineItemId)
        stringTags["ERROR_TYPE"] =
            "ADAPTER_SHOW_ERROR_$adapterError"
        stringTags["USAGE_TYPE"] = usageTypeName(usageType)
        stringTags["ERROR_MESSAGE"] = errorMessage
        addAdNetworkInfo(stringTags, adNetwork)
        // Declared as an uninitialised val. The compiler requires every branch below to assign it
        // or return, so a new format constant cannot reach the send with it unset.
        val eventType: EventType?
        when (format) {
            TrackingAdUnitFormat.AD_UNIT_FORMAT_REWARDED -> {
                eventType =
                    EventType.EVENT_TYPE_REWARDED_ADUNIT_SHOW_FAILED
            }
            TrackingAdUnitFormat.AD_UNIT_FORMAT_INTERSTITIAL -> {
                eventType =
                    EventType.EVENT_TYPE_INTERSTITIAL_ADUNIT_SHOW_FAILED
            }
            TrackingAdUnitFormat.AD_UNIT_FORMAT_BANNER -> {
                return
            }
            else -> {
                return
            }
        }
        sendDiagnosticEvent(
            appId,
            eventType,
            adUnitId,
            configurationInstanceId,
            stringTags
        )
    }

    /**
     * Sends no configuration instance id and no LINE_ITEM_ID tag, unlike reportBannerDestroyed and
     * reportBannerRemoved.
     */
    override fun reportBannerAttached(
        appId: String,
        adUnitId: String,
        adNetwork: AdNetwork?,
        usageType: UsageType?,
        adState: AdState,
        extras: EventExtras?
    ) {

        val stringTags = mutableMapOf<String, String>()
        val intTags = mutableMapOf<String, Int>()
        // Screen and network tags go in first and extras go in last, so extras can override any of
        // them.
        addScreenInfo(stringTags, intTags)
        addAdNetworkInfo(stringTags, adNetwork)
        stringTags["AD_STATE"] = adState.name
        stringTags["USAGE_TYPE"] = usageType?.run { usageTypeName(this) }
            ?: run { "USAGE_TYPE_UNKNOWN" }
        if (extras != null) {
            stringTags.putAll(extras.stringTags)
            intTags.putAll(extras.intTags)
        }
        sendDiagnosticEvent(
            appId,
            EventType.EVENT_TYPE_BANNER_ADUNIT_ATTACHED_TO_VIEW_HIERARCHY,
            adUnitId,
            null,
            stringTags,
            intTags
        )
    }

    /**
     * The lock makes the contains-then-add on reportedAdapterKeys a single step. Two threads
     * reporting the same interface and network therefore send one event, not two. The send itself
     * also runs inside the lock.
     */
    @Synchronized
    override fun reportAdapterNotFound(
        appId: String,
        adapterInterface: Class<*>,
        adUnitId: String,
        configurationInstanceId: String?,
        adNetwork: AdNetwork
    ) {

        val adapterInterfaceName = adapterInterface.simpleName
        // The two names are joined with no separator, so the key is their plain concatenation.
        val key = adapterInterfaceName + adNetwork.name
        if (reportedAdapterKeys.contains(key)) {
            return
        }
        reportedAdapterKeys.add(key)
        val stringTags = mutableMapOf<String, String>()
        stringTags["ADAPTER_INTERFACE"] = adapterInterface.simpleName
        addAdNetworkInfo(stringTags, adNetwork)
        sendDiagnosticEvent(
            appId,
            EventType.EVENT_TYPE_FAILED_TO_FIND_ADAPTER,
            adUnitId,
            configurationInstanceId,
            stringTags
        )
    }

    /**
     * The load-start time is converted to elapsed milliseconds, screen tags are added only for
     * banners, and extras are merged last so they override every tag set here, including the
     * screen tags.
     */
    override fun reportAdapterLoadError(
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
    ) {
        val stringTags = mutableMapOf<String, String>()
        stringTags["ERROR_TYPE"] =
            "ADAPTER_LOAD_ERROR_$adapterLoadError"
        stringTags["ERROR_MESSAGE"] = errorMessage
        stringTags["LINE_ITEM_ID"] = lineItemId
        addAdNetworkInfo(stringTags, adNetwork)
        val intTags = mutableMapOf<String, Int>()
        // The time goes through MediationUtils.elapsedSince before being narrowed to Int. toInt keeps only the low 32
        // bits of the Long, so a value past Int range wraps.
        intTags["ADAPTER_FAILED_TO_LOAD_TIME_MS"] =
            MediationUtils.elapsedSince(adapterLoadedTimeMs).toInt()
        // Non-banner formats are still sent, just without SCREEN_* or PX_CONVERSION_RATE tags.
        if (format == TrackingAdUnitFormat.AD_UNIT_FORMAT_BANNER) {
            addScreenInfo(stringTags, intTags)
        }
        if (extras != null) {
            stringTags.putAll(extras.stringTags)
            intTags.putAll(extras.intTags)
        }
        sendDiagnosticEvent(
            appId,
            EventType.EVENT_TYPE_ADAPTER_LOAD_FAILED,
            adUnitId,
            configurationInstanceId,
            stringTags,
            intTags
        )
    }

    /**
     * Extras are merged before the format switch. For banners, addScreenInfo runs after them, so
     * screen tags override any same-named extras tags; this is the reverse of the dedicated banner
     * methods. Unknown formats return without sending.
     */
    override fun reportAdLoaded(
        appId: String,
        format: TrackingAdUnitFormat,
        adUnitId: String,
        configurationInstanceId: String,
        adNetwork: AdNetwork?,
        line_item_id: String,
        usageType: UsageType,
        adUnitLoadedTimeMs: Long,
        extras: EventExtras?
    ) {

        val stringTags = mutableMapOf<String, String>()
        stringTags["USAGE_TYPE"] = usageTypeName(usageType)
        stringTags["LINE_ITEM_ID"] = line_item_id
        addAdNetworkInfo(stringTags, adNetwork)
        val intTags = mutableMapOf<String, Int>()
        intTags["AD_UNIT_LOADED_TIME_MS"] =
            MediationUtils.elapsedSince(adUnitLoadedTimeMs).toInt()
        if (extras != null) {
            stringTags.putAll(extras.stringTags)
            intTags.putAll(extras.intTags)
        }
        var eventType: EventType? = null
        when (format) {
            TrackingAdUnitFormat.AD_UNIT_FORMAT_REWARDED -> {
                eventType = EventType.EVENT_TYPE_REWARDED_ADUNIT_LOADED
            }
            TrackingAdUnitFormat.AD_UNIT_FORMAT_INTERSTITIAL -> {
                eventType =
                    EventType.EVENT_TYPE_INTERSTITIAL_ADUNIT_LOADED
            }
            TrackingAdUnitFormat.AD_UNIT_FORMAT_BANNER -> {
                eventType = EventType.EVENT_TYPE_BANNER_ADUNIT_LOADED
                addScreenInfo(stringTags, intTags)
            }
            else -> { }
        }
        if (eventType == null) {
            return
        }
        sendDiagnosticEvent(
            appId,
            eventType,
            adUnitId,
            configurationInstanceId,
            stringTags,
            intTags
        )
    }

    /**
     * Every tag here is always present because none of its inputs is nullable except adNetwork,
     * which falls back to text in addAdNetworkInfo. Extras are merged last.
     */
    override fun reportBannerClicked(
        appId: String,
        adUnitId: String,
        configurationInstanceId: String,
        adNetwork: AdNetwork?,
        usageType: UsageType,
        lineItemId: String,
        extras: EventExtras?
    ) {

        val stringTags = mutableMapOf<String, String>()
        val intTags = mutableMapOf<String, Int>()
        addAdNetworkInfo(stringTags, adNetwork)
        addScreenInfo(stringTags, intTags)
        stringTags["USAGE_TYPE"] = usageTypeName(usageType)
        stringTags["LINE_ITEM_ID"] = lineItemId
        if (extras != null) {
            stringTags.putAll(extras.stringTags)
            intTags.putAll(extras.intTags)
        }
        sendDiagnosticEvent(
            appId,
            EventType.EVENT_TYPE_BANNER_ADUNIT_CLICKED,
            adUnitId,
            configurationInstanceId,
            stringTags,
            intTags
        )
    }

    /**
     * USAGE_TYPE is added only when usageType is given; there is no USAGE_TYPE_UNKNOWN fallback as
     * in the banner methods. Adapter parameters appear as separate "ADAPTER_PARAMETER <name>"
     * tags.
     */
    override fun reportAdapterInitCalled(
        appId: String,
        adUnitId: String,
        adNetwork: AdNetwork?,
        adapterParameters: Map<String, String>?,
        usageType: UsageType?
    ) {

        val stringTags = mutableMapOf<String, String>()
        addAdNetworkInfo(stringTags, adNetwork)
        if (usageType != null) {
            stringTags["USAGE_TYPE"] = usageTypeName(usageType)
        }
        if (adapterParameters != null) {
            addAdapterParameters(tags = stringTags, key = "ADAPTER_PARAMETER", map = adapterParameters)
        }
        sendDiagnosticEvent(appId, EventType.EVENT_TYPE_ADAPTER_INIT_CALLED, adUnitId, null, stringTags)
    }

    /**
     * Carries no network or line item tags, only the ERROR_TYPE "LOAD_ERROR_" plus loadError's
     * toString, the elapsed time and the extras. Banner screen tags are added after the extras, so
     * they win on a name clash.
     */
    override fun reportAdLoadFailed(
        appId: String,
        format: TrackingAdUnitFormat,
        adUnitId: String,
        configurationInstanceId: String,
        loadError: LoadError,
        adUnitFailedToLoadTimeMs: Long,
        extras: EventExtras?
    ) {

        val stringTags = mutableMapOf<String, String>()
        stringTags["ERROR_TYPE"] = "LOAD_ERROR_$loadError"
        val intTags = mutableMapOf<String, Int>()
        intTags["AD_UNIT_FAILED_TO_LOAD_TIME_MS"] =
            MediationUtils.elapsedSince(adUnitFailedToLoadTimeMs).toInt()
        if (extras != null) {
            stringTags.putAll(extras.stringTags)
            intTags.putAll(extras.intTags)
        }

        var eventType: EventType? = null
        when (format) {
            TrackingAdUnitFormat.AD_UNIT_FORMAT_REWARDED -> {
                eventType = EventType.EVENT_TYPE_REWARDED_ADUNIT_LOAD_FAILED
            }
            TrackingAdUnitFormat.AD_UNIT_FORMAT_INTERSTITIAL -> {
                eventType =
                    EventType.EVENT_TYPE_INTERSTITIAL_ADUNIT_LOAD_FAILED
            }
            TrackingAdUnitFormat.AD_UNIT_FORMAT_BANNER -> {
                eventType = EventType.EVENT_TYPE_BANNER_ADUNIT_LOAD_FAILED
                addScreenInfo(stringTags, intTags)
            }
            else -> { }
        }
        if (eventType == null) {
            return
        }
        sendDiagnosticEvent(
            appId,
            eventType,
            adUnitId,
            configurationInstanceId,
            stringTags,
            intTags
        )
    }

    /**
     * Apart from extras, only banner events gain tags (the screen tags). Rewarded and interstitial
     * events may go out with no tags at all when extras is null. No configuration instance id is
     * passed, so the default is used.
     */
    override fun reportAdCreated(
        appId: String,
        format: TrackingAdUnitFormat,
        adUnitId: String,
        extras: EventExtras?
    ) {

        val stringTags = mutableMapOf<String, String>()
        val intTags = mutableMapOf<String, Int>()
        if (extras != null) {
            stringTags.putAll(extras.stringTags)
            intTags.putAll(extras.intTags)
        }
        var eventType: EventType? = null
        when (format) {
            TrackingAdUnitFormat.AD_UNIT_FORMAT_REWARDED -> {
                eventType = EventType.EVENT_TYPE_REWARDED_ADUNIT_CREATED
            }
            TrackingAdUnitFormat.AD_UNIT_FORMAT_INTERSTITIAL -> {
                eventType =
                    EventType.EVENT_TYPE_INTERSTITIAL_ADUNIT_CREATED
            }
            TrackingAdUnitFormat.AD_UNIT_FORMAT_BANNER -> {
                eventType = EventType.EVENT_TYPE_BANNER_ADUNIT_CREATED
                addScreenInfo(stringTags, intTags)
            }
            else -> {
            }
        }
        if (eventType == null) {
            return
        }
        sendDiagnosticEvent(
            appId,
            eventType,
            adUnitId,
            null,
            stringTags,
            intTags
        )
    }

    /**
     * Mirrors reportBannerAttached but adds LINE_ITEM_ID and sends the removed-from-view-hierarchy
     * event.
     */
    override fun reportBannerRemoved(
        appId: String,
        adUnitId: String,
        lineItemId: String?,
        adNetwork: AdNetwork?,
        usageType: UsageType?,
        adState: AdState,
        extras: EventExtras?
    ) {
        val stringTags = mutableMapOf<String, String>()
        val intTags = mutableMapOf<String, Int>()
        addScreenInfo(stringTags, intTags)
        addAdNetworkInfo(stringTags, adNetwork)
        // A null lineItemId is sent as the literal text "null", unlike the placeholder id used by
        // reportBannerDestroyed. Either way the tag stays non-empty and passes the filter.
        stringTags["LINE_ITEM_ID"] = lineItemId ?: "null"
        stringTags["AD_STATE"] = adState.name
        stringTags["USAGE_TYPE"] = usageType?.run { usageTypeName(this) }
            ?: run { "USAGE_TYPE_UNKNOWN" }
        if (extras != null) {
            stringTags.putAll(extras.stringTags)
            intTags.putAll(extras.intTags)
        }
        sendDiagnosticEvent(
            appId,
            EventType.EVENT_TYPE_BANNER_ADUNIT_REMOVED_FROM_VIEW_HIERARCHY,
            adUnitId,
            null,
            stringTags,
            intTags
        )
    }

    /**
     * The time argument is already an elapsed duration. The ERROR_TYPE is
     * "HEADER_BIDDING_TOKEN_ERROR_" plus the error's toString, and the adapter state is recorded
     * by enum name.
     */
    override fun reportHeaderBiddingTokenError(
        appId: String,
        adUnitId: String,
        adNetwork: AdNetwork?,
        adapterInitializationState: AdapterInitializationState,
        headerBiddingTokenError: HeaderBiddingTokenError,
        errorMessage: String,
        timeSinceTokenRequestedMs: Long
    ) {
        val stringTags = mutableMapOf<String, String>()
        addAdNetworkInfo(stringTags, adNetwork)
        stringTags["ERROR_TYPE"] =
            "HEADER_BIDDING_TOKEN_ERROR_$headerBiddingTokenError"
        stringTags["ERROR_MESSAGE"] = errorMessage
        stringTags["ADAPTER_INITIALIZATION_STATE"] = adapterInitializationState.name
        val intTags = mutableMapOf<String, Int>()
        // Unlike the load timings, this elapsed value is narrowed directly with toInt and is not
        // passed through MediationUtils.elapsedSince.
        intTags["TOKEN_OPERATION_TIME_ELAPSED_IN_MILLISECONDS"] = timeSinceTokenRequestedMs.toInt()
        sendDiagnosticEvent(
            appId,
            EventType.EVENT_TYPE_GET_HB_TOKEN_FAILED,
            adUnitId,
            null,
            stringTags,
            intTags
        )
    }

    /**
     * Records only AD_STATE, the screen tags and the extras, in that order, so extras override the
     * others.
     */
    override fun reportBannerRefreshCalled(
        appId: String,
        adUnitId: String,
        configurationInstanceId: String,
        adState: AdState,
        extras: EventExtras?
    ) {
        val stringTags = mutableMapOf<String, String>()
        val intTags = mutableMapOf<String, Int>()
        stringTags["AD_STATE"] = adState.name
        addScreenInfo(stringTags, intTags)
        if (extras != null) {
            stringTags.putAll(extras.stringTags)
            intTags.putAll(extras.intTags)
        }
        sendDiagnosticEvent(
            appId, EventType.EVENT_TYPE_BANNER_ADUNIT_REFRESH_CALLED, adUnitId, configurationInstanceId, stringTags, intTags
        )
    }

    /**
     * Same pattern as reportAdCreated but with the load event types. Banner screen tags are
     * written after the extras, and unknown formats return without sending.
     */
    override fun reportAdLoadCalled(
        appId: String,
        format: TrackingAdUnitFormat,
        adUnitId: String,
        extras: EventExtras?
    ) {
        val stringTags = mutableMapOf<String, String>()
        val intTags = mutableMapOf<String, Int>()
        if (extras != null) {
            stringTags.putAll(extras.stringTags)
            intTags.putAll(extras.intTags)
        }
        var eventType: EventType? = null
        when (format) {
            TrackingAdUnitFormat.AD_UNIT_FORMAT_REWARDED -> {
                eventType = EventType.EVENT_TYPE_REWARDED_ADUNIT_LOAD
            }
            TrackingAdUnitFormat.AD_UNIT_FORMAT_INTERSTITIAL -> {
                eventType = EventType.EVENT_TYPE_INTERSTITIAL_ADUNIT_LOAD
            }
            TrackingAdUnitFormat.AD_UNIT_FORMAT_BANNER -> {
                eventType = EventType.EVENT_TYPE_BANNER_ADUNIT_LOAD
                addScreenInfo(stringTags, intTags)
            }
            else -> { }
        }
        if (eventType == null) {
            return
        }
        sendDiagnosticEvent(
            appId, eventType, adUnitId, null, stringTags, intTags
        )
    }

    /**
     * Builds a diagnostic event, drops string tags with empty values and sends it to the diagnostics host.
     */
    fun sendDiagnosticEvent(
        appId: String,
        eventType: EventType,
        adUnitId: String?,
        configurationInstanceId: String? = null,
        stringTags: MutableMap<String, String>? = null,
        intTags: MutableMap<String, Int>? = null
    ) {
        // The check comes before any builder work, so while tracking is disabled nothing is built,
        // sent or logged.
        if (!enabled) {
            return
        }

        // The configuration response instance id field is always set; a null argument is replaced
        // by a fixed default id.
        val crid = configurationInstanceId ?: "00000000-0000-0000-0000-000000000000"

        // The common fields come from deviceInfoProvider and sessionInfo at send time, so each
        // event reflects the device state and session at the moment it is sent, not when the
        // report method was entered.
        val diagnosticsEventBuilder = DiagnosticsEvent
            .newBuilder()
            .setPlatform(platform)
            .setSdkVersion(deviceInfoProvider.sdkVersion)
            .setDeviceInfo(
                deviceInfoProvider.deviceInfo.run {
                    // The DeviceInfo sub-message is built inside run on the provider's deviceInfo,
                    // so make, model, apiLevel and osVersion are that object's properties.
                    // apiLevel is stored as text.
                    DiagnosticsEvent.DeviceInfo.newBuilder()
                        .setMake(make)
                        .setModel(model)
                        .setApiLevel(apiLevel.toString())
                        .setOsVersion(osVersion)
                        .setNetworkType(
                            when (androidx.constraintlayout.core.g_2.ordinal(deviceConnectivityType)) {
                                // The connectivity type is reduced to a position: 0 becomes
                                // cellular, 1 becomes Wi-Fi, and any other position becomes
                                // unknown.
                                0 -> NetworkType.NETWORK_TYPE_CELLULAR
                                1 -> NetworkType.NETWORK_TYPE_WIFI
                                else -> NetworkType.NETWORK_TYPE_UNKNOWN
                            }
                        )
                        .build()
                }
            )

            .setMadeWithUnity(deviceInfoProvider.isUnityPlayerPresent)
            .setAppId(appId)
            .setEventType(eventType)
            .setTimestamp(MediationUtils.currentTimestamp())
            .setConfigurationResponseInstanceId(crid)
            .setId(UUID.randomUUID().toString())
            .setSessionId(sessionInfo.id)

        // Protobuf Java setters throw on null, so the ad unit id and the installation id are each
        // set only when present.
        adUnitId?.let { x ->
            diagnosticsEventBuilder.setAdUnitId(x)
        }

        installationId?.let { x ->
            diagnosticsEventBuilder.setInstallationId(x)
        }

        // filterValues returns a new map without empty values, so the caller's map is left as is.
        // For example, {URL="x", ERROR_MESSAGE=""} sends only URL. If nothing is left, no string
        // tags are added.
        stringTags
            ?.filterValues { it.isNotEmpty() }
            ?.apply {
                if (isNotEmpty()) {
                    diagnosticsEventBuilder.putAllStringTags(this)
                }
            }

        // Int tags are not filtered, so zero and negative values, such as a wrapped timing, are
        // sent as they are.
        intTags?.apply {
            if (isNotEmpty()) {
                diagnosticsEventBuilder.putAllIntTags(this)
            }
        }

        // Building, looking up the host and handing off to the transport all happen inside one
        // try. Any Exception from these steps, including a failed cast of endpoints, is logged and
        // swallowed, so no report method throws because of sending.
        try {
            val diagnosticsEvent = diagnosticsEventBuilder.build()
            // The host is looked up by the DIAGNOSTICS role on every send, so a change to the
            // repository's endpoints applies to the next event.
            val hostname = (endpoints as HostnameRepository).endpoints[HostnameType.HostnameRole.DIAGNOSTICS]
            // The serialized bytes and the built event are both passed on; the callback gets the
            // event object itself, so response handling can refer to what was sent.
            transport.sendEvent(
                diagnosticsEvent.toByteArray(),
                "${hostname ?: ""}/api/v2/diagnostic",
                DiagnosticCallback(diagnosticsEvent)
            )
        } catch (exception: Exception) {
            q.error("Send Diagnostic Event Exception: ", exception)
        }
    }

    /**
     * Applies to events sent after this call; passing null makes later events omit the
     * installation id again.
     */
    override fun setInstallationId(installationId: String?) {
        this.installationId = installationId
    }

    /**
     * URL and ERROR_MESSAGE go in as strings and the HTTP status as an int tag. An empty
     * errorMessage is dropped by the filter, but a status code of 0 is still sent.
     */
    override fun reportTrackingHttpError(
        appId: String,
        adUnitId: String,
        configurationInstanceId: String,
        url: String,
        errorMessage: String,
        statusCode: Int
    ) {
        val stringTags = mutableMapOf<String, String>()
        stringTags["URL"] = url
        stringTags["ERROR_MESSAGE"] = errorMessage

        val intTags = mutableMapOf<String, Int>()
        intTags["STATUS_CODE"] = statusCode

        sendDiagnosticEvent(
            appId,
            EventType.EVENT_TYPE_TRACKING_SERVICE_HTTP_ERROR,
            adUnitId,
            configurationInstanceId,
            stringTags,
            intTags
        )
    }

    /**
     * Carries no tags and uses the default configuration instance id.
     */
    override fun reportMediationInitCalled(appId: String, adUnitId: String) {
        sendDiagnosticEvent(
            appId,
            EventType.EVENT_TYPE_MEDIATION_INIT_CALLED,
            adUnitId
        )
    }

    /**
     * The reward amount is kept as text, not as an int tag. An empty rewardType or amount is
     * dropped by the filter in sendDiagnosticEvent.
     */
    override fun reportUserRewarded(
        appId: String,
        adUnitId: String,
        configurationInstanceId: String,
        adNetwork: AdNetwork?,
        rewardType: String,
        amount: String
    ) {
        val stringTags = mutableMapOf("REWARD_TYPE" to rewardType, "REWARD_AMOUNT" to amount)
        addAdNetworkInfo(stringTags, adNetwork)
        sendDiagnosticEvent(
            appId,
            EventType.EVENT_TYPE_REWARDED_ADUNIT_USER_REWARDED,
            adUnitId,
            configurationInstanceId,
            stringTags
        )
    }

    /**
     * Because the name is chosen by position and not by constant name, renaming UsageType
     * constants leaves the output unchanged, but reordering them changes which text is sent.
     */
    fun usageTypeName(usageType: UsageType): String {
        // The name is picked by enum position, so position 0 and any position past 2 both give
        // "USAGE_TYPE_UNKNOWN".
        return when (usageType.ordinal) {
            1 -> "USAGE_TYPE_TRADITIONAL"
            2 -> "USAGE_TYPE_HEADER_BIDDER"
            else -> "USAGE_TYPE_UNKNOWN"
        }
    }

    /**
     * Records the same elapsed-time tag name as reportHeaderBiddingTokenError, so success and
     * failure timings can be compared directly. The Long is narrowed with toInt without any
     * further conversion.
     */
    override fun reportTokenSuccess(
        appId: String,
        adUnitId: String,
        adNetwork: AdNetwork?,
        totalTokenTimeElapsedMs: Long,
        adapterInitializationState: AdapterInitializationState
    ) {
        val stringTags = mutableMapOf<String, String>()
        addAdNetworkInfo(stringTags, adNetwork)
        stringTags["ADAPTER_INITIALIZATION_STATE"] = adapterInitializationState.name
        val intTags = mutableMapOf<String, Int>()
        intTags["TOKEN_OPERATION_TIME_ELAPSED_IN_MILLISECONDS"] = totalTokenTimeElapsedMs.toInt()
        sendDiagnosticEvent(
            appId,
            EventType.EVENT_TYPE_GET_HB_TOKEN_SUCCESS,
            adUnitId,
            null,
            stringTags,
            intTags
        )
    }

    /**
     * Both lengths are sent as int tags under one WATERFALL_ID. For example, totalLength 5 and
     * loadedDepth 2 record that the third of five entries was never reached.
     */
    override fun reportWaterfallLoadedDepth(
        appId: String,
        adUnitId: String,
        configurationInstanceId: String,
        waterfallId: String,
        totalLength: Int,
        loadedDepth: Int
    ) {
        val stringTags = mutableMapOf<String, String>()
        stringTags["WATERFALL_ID"] = waterfallId
        val intTags = mutableMapOf<String, Int>()
        intTags["WATERFALL_TOTAL_LENGTH"] = totalLength
        intTags["WATERFALL_LOADED_DEPTH"] = loadedDepth
        sendDiagnosticEvent(
            appId, EventType.EVENT_TYPE_WATERFALL_LOADED_DEPTH, adUnitId, configurationInstanceId, stringTags, intTags
        )
    }

    /**
     * Records only the length of the waterfall given by waterfallId, with no loaded depth.
     */
    override fun reportWaterfallTotalDepth(
        appId: String,
        adUnitId: String,
        configurationInstanceId: String,
        waterfallId: String,
        length: Int
    ) {
        val stringTags = mutableMapOf<String, String>()
        stringTags["WATERFALL_ID"] = waterfallId
        val intTags = mutableMapOf<String, Int>()
        intTags["WATERFALL_TOTAL_LENGTH"] = length
        sendDiagnosticEvent(
            appId, EventType.EVENT_TYPE_WATERFALL_TOTAL_DEPTH, adUnitId, configurationInstanceId, stringTags, intTags
        )
    }

    /**
     * Unlike reportTrackingHttpError, there is no error message or configuration instance id, and
     * the event type names the instantiation service.
     */
    override fun reportHttpError(
        appId: String,
        adUnitId: String,
        url: String,
        statusCode: Int
    ) {
        val intTags = mutableMapOf<String, Int>()
        intTags["STATUS_CODE"] = statusCode

        val stringTags = mutableMapOf<String, String>()
        stringTags["URL"] = url

        sendDiagnosticEvent(
            appId,
            EventType.EVENT_TYPE_INSTANTIATION_SERVICE_HTTP_ERROR,
            adUnitId,
            null,
            stringTags,
            intTags
        )
    }

    /**
     * elapsedMs is already a duration and is narrowed directly with toInt into SDK_INIT_TIME_MS.
     * reportAdapterInitFailed uses the same tag name.
     */
    override fun reportAdapterInitSuccess(
        appId: String,
        adUnitId: String,
        adNetwork: AdNetwork?,
        adapterParameters: Map<String, String>?,
        elapsedMs: Long
    ) {
        val stringTags = mutableMapOf<String, String>()
        addAdNetworkInfo(stringTags, adNetwork)
        if (adapterParameters != null) {
            addAdapterParameters(stringTags, "ADAPTER_PARAMETER", adapterParameters)
        }
        val intTags = mutableMapOf<String, Int>()
        intTags["SDK_INIT_TIME_MS"] = elapsedMs.toInt()
        sendDiagnosticEvent(
            appId,
            EventType.EVENT_TYPE_ADAPTER_INIT_SUCCESS,
            adUnitId,
            null,
            stringTags,
            intTags
        )
    }

    /**
     * The when both picks the event type and, through else -> return, stops banners and unknown
     * formats before sending. Unlike most ad unit reports, this method takes no extras.
     */
    override fun reportAdShown(
        appId: String,
        format: TrackingAdUnitFormat,
        adUnitId: String,
        configurationInstanceId: String,
        adNetwork: AdNetwork?,
        usageType: UsageType,
        adUnitLoadedToShowTimeMs: Long
    ) {

        val stringTags = mutableMapOf<String, String>("USAGE_TYPE" to usageTypeName(usageType))
        addAdNetworkInfo(stringTags, adNetwork)
        val intTags = mutableMapOf<String, Int>()
        intTags["AD_UNIT_LOADED_TO_SHOW_TIME_MS"] =
            MediationUtils.elapsedSince(adUnitLoadedToShowTimeMs).toInt()
        val eventType = when (format) {
            TrackingAdUnitFormat.AD_UNIT_FORMAT_REWARDED -> EventType.EVENT_TYPE_REWARDED_ADUNIT_SHOW
            TrackingAdUnitFormat.AD_UNIT_FORMAT_INTERSTITIAL -> EventType.EVENT_TYPE_INTERSTITIAL_ADUNIT_SHOW
            else -> return
        }

        sendDiagnosticEvent(
            appId,
            eventType,
            adUnitId,
            configurationInstanceId,
            stringTags,
            intTags
        )
    }

    /**
     * Uses the same tags as reportAdapterInitSuccess, plus the error's toString and, when present,
     * ERROR_MESSAGE. Adapter parameters carry the "ADAPTER_PARAMETER " prefix, so they cannot
     * replace ERROR_MESSAGE.
     */
    override fun reportAdapterInitFailed(
        appId: String,
        adUnitId: String,
        adNetwork: AdNetwork?,
        adapterParameters: Map<String, String>?,
        elapsedMs: Long,
        errorMessage: String?,
        adapterInitializationError: AdapterInitError
    ) {

        val stringTags = mutableMapOf<String, String>()

        stringTags["ADAPTER_INITIALIZATION_ERROR"] = adapterInitializationError.toString()
        addAdNetworkInfo(stringTags, adNetwork)
        if (adapterParameters != null) {
            addAdapterParameters(tags = stringTags, key = "ADAPTER_PARAMETER", map = adapterParameters)
        }
        if (errorMessage != null) {
            stringTags["ERROR_MESSAGE"] = errorMessage
        }
        val intTags = mutableMapOf<String, Int>()
        intTags["SDK_INIT_TIME_MS"] = elapsedMs.toInt()
        sendDiagnosticEvent(appId, EventType.EVENT_TYPE_ADAPTER_INIT_FAILED, adUnitId, null, stringTags, intTags)
    }

    /**
     * Writes the same four tag names every time, overwriting any earlier value, so its position
     * relative to an extras merge decides which value wins.
     */
    fun addScreenInfo(
        stringTags: MutableMap<String, String>,
        intTags: MutableMap<String, Int>
    ) {

        // Orientation is converted to text by androidx.appcompat.a.orientationName. The conversion rate is sent
        // as its toString form because only Int values fit in the int tags.
        stringTags["SCREEN_ORIENTATION"] = androidx.appcompat.a.orientationName(deviceInfoProvider.orientation)
        stringTags["PX_CONVERSION_RATE"] = deviceInfoProvider.density.toString()
        // Width and height are read from the provider on each call, so they reflect the screen at
        // the time of the report.
        intTags["SCREEN_WIDTH"] = deviceInfoProvider.screenWidthDp
        intTags["SCREEN_HEIGHT"] = deviceInfoProvider.screenHeightDp
    }

    /**
     * Always writes all three tags. A null network gives AD_NETWORK_NAME "UNKNOWN" and the text
     * "null" for both versions. A network with no info from MediationAdaptersManager also gets
     * "null" versions. These values are non-empty, so they survive the empty-value filter.
     */
    fun addAdNetworkInfo(
        stringTags: MutableMap<String, String>,
        adNetwork: AdNetwork?
    ) {

        val referencedAdNetworkInfo = adNetwork?.let { MediationAdaptersManager.getInfoForAdNetwork(it) }
        stringTags["AD_NETWORK_NAME"] =
            adNetwork?.let { MediationTrackingReporter.getAdapterName(it) } ?: run { "UNKNOWN" }
        stringTags["ADAPTER_VERSION"] = referencedAdNetworkInfo?.run { adapterSDKVersion } ?: run { "null" }
        stringTags["AD_NETWORK_SDK_VERSION"] = referencedAdNetworkInfo?.run { adNetworkSDKVersion } ?: run { "null" }
    }

    /**
     * Takes effect on the next call to sendDiagnosticEvent; sends already handed to the transport
     * are unaffected.
     */
    override fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }
}
