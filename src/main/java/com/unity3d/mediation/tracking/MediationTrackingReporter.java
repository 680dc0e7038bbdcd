/*
 * Builds protobuf tracking events for SDK initialization, ad unit, waterfall and line item
 * activity and posts them to the tracking host. Each MetricsReporter callback fixes an action
 * constant and delegates to one of four send methods. A send method builds the URL from the
 * tracking hostname, stamps the shared fields (Android platform, timestamp, fresh UUID, session
 * id, SDK version), wraps the builder in a request object and submits it to the retry strategy.
 * The response callback logs the outcome, forwards exceptions and unsuccessful HTTP responses to
 * the event tracker, and closes the response.
 */
package com.unity3d.mediation.tracking;

import androidx.transition.q;

import com.unity3d.mediation.HostnameType;
import com.unity3d.mediation.HostnameRepository;
import com.unity3d.mediation.deviceinfo.DeviceInfoProvider;
import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.mediationadapter.AdNetwork;
import com.unity3d.mediation.retrymanager.RetryStrategy;
import com.unity3d.mediation.tracking.v2.proto.AdUnitAction;
import com.unity3d.mediation.tracking.v2.proto.InitializationAction;
import com.unity3d.mediation.tracking.v2.proto.LineItemAction;
import com.unity3d.mediation.tracking.v2.proto.Platform;
import com.unity3d.mediation.tracking.v2.proto.TrackingEvents;
import com.unity3d.mediation.tracking.v2.proto.UsageType;
import com.unity3d.mediation.tracking.v2.proto.WaterfallAction;

import java.util.UUID;

import okhttp3.Response;

/**
 * Reports initialization, ad unit, waterfall and line item tracking events.
 */
public class MediationTrackingReporter implements MetricsReporter {
    /**
     * Passed as the ad unit and ad network ids in HTTP error reports for events that have no such
     * ids: initialization events use it for both, ad unit events only for the network id.
     */
    private static final String NIL_ID = "00000000-0000-0000-0000-000000000000";

    /**
     * Supplies the endpoints map; only the TRACKING entry is read, once per event.
     */
    public final HostnameRepository config;

    /**
     * Its id is stamped as the session id on every event kind.
     */
    public final com.chartboost.sdk.Events.Session session;

    /**
     * Stored and exposed, but not read by the code here; the request objects receive this reporter
     * itself.
     */
    public final ResponseCallbackHolder httpClient;

    /**
     * Receives HTTP error reports from the response callbacks; it is never called on success.
     */
    public final AdEventTracker eventLogger;

    /**
     * Queried for the SDK version on every event.
     */
    public final DeviceInfoProvider deviceInfo;

    /**
     * Every event is handed to it together with a tag and a response callback.
     */
    public final RetryStrategy retryManager;

    /**
     * Stores the collaborators without null checks; the send methods dereference config, session,
     * deviceInfo and retryManager on every call, so those must be non-null.
     */
    public MediationTrackingReporter(
            HostnameRepository config,
            com.chartboost.sdk.Events.Session session,
            ResponseCallbackHolder httpClient,
            AdEventTracker eventLogger,
            DeviceInfoProvider deviceInfo,
            RetryStrategy retryManager) {
        this.config = config;
        this.session = session;
        this.httpClient = httpClient;
        this.eventLogger = eventLogger;
        this.deviceInfo = deviceInfo;
        this.retryManager = retryManager;
    }

    /**
     * Used when no HTTP response exists, so the status code is reported as 0 and the exception's
     * toString() stands in for the message.
     */
    public static void reportFailure(MediationTrackingReporter reporter, String appId, String adUnitId, String adNetworkId, String url, Exception exception) {
        reporter.eventLogger.reportTrackingHttpError(appId, adUnitId, adNetworkId, url, exception.toString(), 0);
    }
    /**
     * Reports the server's status message and code, e.g. a 503 response yields its reason text and
     * code 503.
     */
    public static void reportResponseFailure(MediationTrackingReporter reporter, String appId, String adUnitId, String adNetworkId, String url, Response response) {
        reporter.eventLogger.reportTrackingHttpError(appId, adUnitId, adNetworkId, url, response.message(), response.code());
    }

    /**
     * A null network is reported as "UNKNOWN"; otherwise the enum constant's name becomes the ad
     * network id sent with line item events.
     */
    public static String getAdapterName(AdNetwork adNetwork) {
        if (adNetwork == null) {
            return "UNKNOWN";
        } else {
            return adNetwork.name();
        }
    }

    /**
     * Returns "" rather than null when no tracking endpoint is configured, so the string
     * concatenation in the send methods never yields "null/api/...".
     */
    public final String getTrackingBaseUrl() {
        String value = config.endpoints.get(HostnameType.HostnameRole.TRACKING);
        return value == null ? "" : value;
    }

    // Waterfall events
    public final void sendWaterfallEvent(WaterfallAction action, WaterfallInfo info, String appId, String adUnitId, String loadCallId, String installationId, int loadCount) {
        // The base URL is resolved on every call, so changes to the endpoints map affect the next
        // event sent.
        String url = getTrackingBaseUrl() + "/api/v1/waterfallevent";

        // Read once up front and captured by the callback's log lines.
        String configurationInstanceId = info.getConfigurationResponseInstanceId();

        TrackingEvents.WaterfallEvent.Builder waterfallEventBuilder = TrackingEvents.WaterfallEvent.newBuilder();
        waterfallEventBuilder.setPlatform(Platform.PLATFORM_ANDROID);
        waterfallEventBuilder.setTimestamp(com.bytedance.sdk.component.b.a.b.FacebookInterstitialAdapter.currentTimestamp());
        // A new random UUID per call, so two calls with identical arguments still produce two
        // distinct events.
        waterfallEventBuilder.setId(UUID.randomUUID().toString());
        waterfallEventBuilder.setSessionId(session.id);
        waterfallEventBuilder.setAppId(appId);
        waterfallEventBuilder.setAdUnitId(adUnitId);
        waterfallEventBuilder.setAction(action);
        waterfallEventBuilder.setConfigVersion(info.getConfigVersion());
        waterfallEventBuilder.setConfigurationResponseInstanceId(configurationInstanceId);
        waterfallEventBuilder.setWaterfallId(info.getWaterfallId());
        waterfallEventBuilder.setSdkVersion(deviceInfo.getSdkVersion());
        waterfallEventBuilder.setLoadCallId(loadCallId);
        waterfallEventBuilder.setAbVariantId(info.getAbVariantId());
        waterfallEventBuilder.setWaterfallLoadCount(loadCount);
        // Protobuf string setters reject null, so the optional installation id is only set when
        // present; the other string fields have no guard and must be non-null.
        if (installationId != null) {
            waterfallEventBuilder.setInstallationId(installationId);
        }

        // The request object gets this reporter and the builder as-is; the message is built inside
        // the request, not here.
        WaterfallEventRequest waterfallEventRequest = new WaterfallEventRequest(this, waterfallEventBuilder, url);
        // The tag combines the action name and URL, e.g. "WATERFALL_ACTION_AD_REQUESTED -
        // <tracking host>/api/v1/waterfallevent".
        retryManager
                .submit(waterfallEventRequest, action.name() + " - " + url, new ResponseCallbackHolder.Callback() {
                    @Override
                    public void onFailure(Exception exception) {
                        q.debug("Failed to send Waterfall Tracking Event: " + configurationInstanceId + " adUnitId: " + adUnitId + " eventType: " + action.name());
                        reportFailure(MediationTrackingReporter.this, appId, adUnitId, info.getConfigurationResponseInstanceId(), url, exception);
                    }

                    @Override
                    public void onResponse(Response response) {
                        q.debug("Waterfall Tracking Event: " + configurationInstanceId + " adUnitId: " + adUnitId + " eventType: " + action.name());

                        // OkHttp counts only 2xx codes as successful, so redirects and error codes
                        // are both reported.
                        if (!response.isSuccessful()) {
                            reportResponseFailure(MediationTrackingReporter.this, appId, adUnitId, info.getConfigurationResponseInstanceId(), url, response);
                        }

                        // Closing releases the OkHttp connection; skipping it leaks the response
                        // body. Only the response path closes, because the failure path has no
                        // response.
                        response.close();
                    }
                }, 1);
    }

    /**
     * The two waterfall callbacks differ only in the action constant; both share the payload built
     * in sendWaterfallEvent.
     */
    @Override
    public void onWaterfallAdRequested(WaterfallInfo waterfallInfo, String appId, String adUnitId, String loadCallId, String installationId, int loadCount) {
        sendWaterfallEvent(WaterfallAction.WATERFALL_ACTION_AD_REQUESTED, waterfallInfo, appId, adUnitId, loadCallId, installationId, loadCount);
    }

    @Override
    public void onWaterfallAdRequestFailed(WaterfallInfo waterfallInfo, String appId, String adUnitId, String loadCallId, String installationId, int loadCount) {
        sendWaterfallEvent(WaterfallAction.WATERFALL_ACTION_AD_REQUEST_FAILED, waterfallInfo, appId, adUnitId, loadCallId, installationId, loadCount);
    }

    // Line item events
    public final void sendLineItemEvent(String lineItemId, String adapterName, LineItemAction action, WaterfallInfo info, String appId, String adUnitId, String loadCallId, Enums.UsageType usageType, String installationId, int loadCount) {
        // Same flow as sendWaterfallEvent, plus line item id, ad network id and usage type, posted
        // to the line item endpoint.
        String url = getTrackingBaseUrl() + "/api/v1/lineitemevent";

        String configurationInstanceId = info.getConfigurationResponseInstanceId();

        // Configuration usage types map onto tracking usage types by their position
        int ordinal = usageType.ordinal();
        // The default covers every ordinal except 1 and 2: ordinal 1 maps to TRADITIONAL, ordinal
        // 2 to HEADER_BIDDER, and ordinal 0 or any constant added later maps to UNKNOWN.
        // Reordering Enums.UsageType would change the mapping silently.
        UsageType trackingUsageType = UsageType.USAGE_TYPE_UNKNOWN;
        if (ordinal == 1) {
            trackingUsageType = UsageType.USAGE_TYPE_TRADITIONAL;
        } else if (ordinal == 2) {
            trackingUsageType = UsageType.USAGE_TYPE_HEADER_BIDDER;
        }

        // Carries the waterfall fields too (config version, waterfall id, A/B variant, load
        // count), so a line item event can be joined to its waterfall.
        TrackingEvents.LineItemEvent.Builder lineItemEventBuilder = TrackingEvents.LineItemEvent.newBuilder();
        lineItemEventBuilder.setPlatform(Platform.PLATFORM_ANDROID);
        lineItemEventBuilder.setTimestamp(com.bytedance.sdk.component.b.a.b.FacebookInterstitialAdapter.currentTimestamp());
        lineItemEventBuilder.setId(UUID.randomUUID().toString());
        lineItemEventBuilder.setSessionId(session.id);
        lineItemEventBuilder.setAppId(appId);
        lineItemEventBuilder.setAdUnitId(adUnitId);
        lineItemEventBuilder.setLineItemId(lineItemId);
        lineItemEventBuilder.setAdNetworkId(adapterName);
        lineItemEventBuilder.setAction(action);
        lineItemEventBuilder.setConfigVersion(info.getConfigVersion());
        lineItemEventBuilder.setConfigurationResponseInstanceId(configurationInstanceId);
        lineItemEventBuilder.setWaterfallId(info.getWaterfallId());
        lineItemEventBuilder.setSdkVersion(deviceInfo.getSdkVersion());
        lineItemEventBuilder.setLoadCallId(loadCallId);
        lineItemEventBuilder.setUsageType(trackingUsageType);
        lineItemEventBuilder.setAbVariantId(info.getAbVariantId());
        lineItemEventBuilder.setWaterfallLoadCount(loadCount);
        if (installationId != null) {
            lineItemEventBuilder.setInstallationId(installationId);
        }

        // Submitted with the same tag format and the same trailing argument as the other event
        // kinds.
        LineItemEventRequest lineItemEventRequest = new LineItemEventRequest(this, lineItemEventBuilder, url);
        retryManager
                .submit(lineItemEventRequest, action.name() + " - " + url, new ResponseCallbackHolder.Callback() {
                    @Override
                    public void onFailure(Exception exception) {
                        q.debug("Failed to send Line Item Tracking Event: " + configurationInstanceId + " adUnitId: " + adUnitId + " adNetworkId: " + adapterName + " eventType: " + action.name());
                        reportFailure(MediationTrackingReporter.this, appId, adUnitId, info.getConfigurationResponseInstanceId(), url, exception);
                    }

                    @Override
                    public void onResponse(Response response) {
                        q.debug("Line Item Tracking Event: " + configurationInstanceId + " adUnitId: " + adUnitId + " adNetworkId: " + adapterName + " eventType: " + action.name());

                        if (!response.isSuccessful()) {
                            reportResponseFailure(MediationTrackingReporter.this, appId, adUnitId, info.getConfigurationResponseInstanceId(), url, response);
                        }

                        response.close();
                    }
                }, 1);
    }

    @Override
    public void onLineItemAdReceived(String lineItemId, AdNetwork adNetwork, WaterfallInfo waterfallInfo, String appId, String adUnitId, String loadCallId, Enums.UsageType usageType, String installationId, int loadCount) {
        // All eight line item callbacks resolve the network name through getAdapterName, so a null
        // network arrives at the server as "UNKNOWN", and then differ only in the LineItemAction
        // passed.
        sendLineItemEvent(lineItemId, getAdapterName(adNetwork), LineItemAction.LINE_ITEM_ACTION_AD_RECEIVED, waterfallInfo, appId, adUnitId, loadCallId, usageType, installationId, loadCount);
    }

    @Override
    public void onLineItemAdRequested(String lineItemId, AdNetwork adNetwork, WaterfallInfo waterfallInfo, String appId, String adUnitId, String loadCallId, Enums.UsageType usageType, String installationId, int loadCount) {
        sendLineItemEvent(lineItemId, getAdapterName(adNetwork), LineItemAction.LINE_ITEM_ACTION_AD_REQUESTED, waterfallInfo, appId, adUnitId, loadCallId, usageType, installationId, loadCount);
    }

    @Override
    public void onLineItemAdRequestFailed(String lineItemId, AdNetwork adNetwork, WaterfallInfo waterfallInfo, String appId, String adUnitId, String loadCallId, Enums.UsageType usageType, String installationId, int loadCount) {
        sendLineItemEvent(lineItemId, getAdapterName(adNetwork), LineItemAction.LINE_ITEM_ACTION_AD_REQUEST_FAILED, waterfallInfo, appId, adUnitId, loadCallId, usageType, installationId, loadCount);
    }

    @Override
    public void onLineItemClick(String lineItemId, AdNetwork adNetwork, WaterfallInfo waterfallInfo, String appId, String adUnitId, String loadCallId, Enums.UsageType usageType, String installationId, int loadCount) {
        sendLineItemEvent(lineItemId, getAdapterName(adNetwork), LineItemAction.LINE_ITEM_ACTION_CLICK, waterfallInfo, appId, adUnitId, loadCallId, usageType, installationId, loadCount);
    }

    @Override
    public void onLineItemComplete(String lineItemId, AdNetwork adNetwork, WaterfallInfo waterfallInfo, String appId, String adUnitId, String loadCallId, Enums.UsageType usageType, String installationId, int loadCount) {
        sendLineItemEvent(lineItemId, getAdapterName(adNetwork), LineItemAction.LINE_ITEM_ACTION_COMPLETE, waterfallInfo, appId, adUnitId, loadCallId, usageType, installationId, loadCount);
    }

    @Override
    public void onLineItemImpression(String lineItemId, AdNetwork adNetwork, WaterfallInfo waterfallInfo, String appId, String adUnitId, String loadCallId, Enums.UsageType usageType, String installationId, int loadCount) {
        sendLineItemEvent(lineItemId, getAdapterName(adNetwork), LineItemAction.LINE_ITEM_ACTION_IMPRESSION, waterfallInfo, appId, adUnitId, loadCallId, usageType, installationId, loadCount);
    }

    @Override
    public void onLineItemRewardCallback(String lineItemId, AdNetwork adNetwork, WaterfallInfo waterfallInfo, String appId, String adUnitId, String loadCallId, Enums.UsageType usageType, String installationId, int loadCount) {
        sendLineItemEvent(lineItemId, getAdapterName(adNetwork), LineItemAction.LINE_ITEM_ACTION_REWARD_CALLBACK, waterfallInfo, appId, adUnitId, loadCallId, usageType, installationId, loadCount);
    }

    @Override
    public void onLineItemAdShown(String lineItemId, AdNetwork adNetwork, WaterfallInfo waterfallInfo, String appId, String adUnitId, String loadCallId, Enums.UsageType usageType, String installationId, int loadCount) {
        sendLineItemEvent(lineItemId, getAdapterName(adNetwork), LineItemAction.LINE_ITEM_ACTION_AD_SHOWN, waterfallInfo, appId, adUnitId, loadCallId, usageType, installationId, loadCount);
    }

    // App events
    public final void sendInitializationEvent(String appId, InitializationAction action, String installationId) {
        // Initialization events carry no ad unit, waterfall or load data, only app, action, id,
        // timestamp, session, SDK version and optional installation id.
        String url = getTrackingBaseUrl() + "/api/v1/initializationevent";
        TrackingEvents.InitializationEvent.Builder initializationEventBuilder = TrackingEvents.InitializationEvent.newBuilder();
        initializationEventBuilder.setAppId(appId);
        initializationEventBuilder.setPlatform(Platform.PLATFORM_ANDROID);
        initializationEventBuilder.setAction(action);
        initializationEventBuilder.setId(UUID.randomUUID().toString());
        initializationEventBuilder.setTimestamp(com.bytedance.sdk.component.b.a.b.FacebookInterstitialAdapter.currentTimestamp());
        initializationEventBuilder.setSessionId(session.id);
        initializationEventBuilder.setSdkVersion(deviceInfo.getSdkVersion());
        // Guarded for the same protobuf null rule as the other events.
        if (installationId != null) {
            initializationEventBuilder.setInstallationId(installationId);
        }

        // The remaining steps match the other send methods apart from the error-report ids.
        InitializationEventRequest initializationEventRequest = new InitializationEventRequest(this, initializationEventBuilder, url);
        retryManager
                .submit(initializationEventRequest, action.name() + " - " + url, new ResponseCallbackHolder.Callback() {
                    @Override
                    public void onFailure(Exception exception) {
                        q.debug("Failed to send App Tracking Event with appId: " + appId + ", eventType: " + action.name());
                        // With no ad unit or network involved, NIL_ID fills both id slots of the
                        // error report.
                        reportFailure(MediationTrackingReporter.this, appId, NIL_ID, NIL_ID, url, exception);
                    }

                    @Override
                    public void onResponse(Response response) {
                        q.debug("App Tracking Event with appId: " + appId + ", eventType: " + action.name());

                        if (!response.isSuccessful()) {
                            reportResponseFailure(MediationTrackingReporter.this, appId, NIL_ID, NIL_ID, url, response);
                        }

                        response.close();
                    }
                }, 1);
    }

    /**
     * The three initialization callbacks only choose the InitializationAction constant; the
     * installation id passes through and may be null.
     */
    @Override
    public void onInitializeCalled(String appId, String installationId) {
        sendInitializationEvent(appId, InitializationAction.INITIALIZATION_ACTION_INITIALIZE_CALLED, installationId);
    }

    @Override
    public void onInitializeSuccess(String appId, String installationId) {
        sendInitializationEvent(appId, InitializationAction.INITIALIZATION_ACTION_INITIALIZE_SUCCESS, installationId);
    }

    @Override
    public void onInitializeFailed(String appId, String installationId) {
        sendInitializationEvent(appId, InitializationAction.INITIALIZATION_ACTION_INITIALIZE_FAILED, installationId);
    }

    // Ad unit events
    public final void sendAdUnitEvent(String appId, String adUnitId, AdUnitAction action, String loadCallId, String installationId) {
        // Ad unit events add the ad unit id and load call id to the initialization fields but
        // carry no waterfall or line item data.
        String url = getTrackingBaseUrl() + "/api/v1/adunitevent";
        TrackingEvents.AdUnitEvent.Builder adUnitEventBuilder = TrackingEvents.AdUnitEvent.newBuilder();
        adUnitEventBuilder.setAppId(appId);
        adUnitEventBuilder.setPlatform(Platform.PLATFORM_ANDROID);
        adUnitEventBuilder.setAdUnitId(adUnitId);
        adUnitEventBuilder.setAction(action);
        adUnitEventBuilder.setId(UUID.randomUUID().toString());
        adUnitEventBuilder.setTimestamp(com.bytedance.sdk.component.b.a.b.FacebookInterstitialAdapter.currentTimestamp());
        adUnitEventBuilder.setSessionId(session.id);
        adUnitEventBuilder.setSdkVersion(deviceInfo.getSdkVersion());
        // No null guard here, so callers must pass a load call id for every ad unit action,
        // including configuration and show events.
        adUnitEventBuilder.setLoadCallId(loadCallId);
        if (installationId != null) {
            adUnitEventBuilder.setInstallationId(installationId);
        }

        // The request wraps the builder, and retryManager handles delivery and callbacks as for
        // the other event kinds.
        AdUnitEventRequest adUnitEventRequest = new AdUnitEventRequest(this, adUnitEventBuilder, url);
        retryManager
                .submit(adUnitEventRequest, action.name() + " - " + url, new ResponseCallbackHolder.Callback() {
                    @Override
                    public void onFailure(Exception exception) {
                        q.debug("Failed to send Ad Unit Tracking Event with adUnitId: " + adUnitId + ", eventType: " + action.name());
                        // The real ad unit id is reported, but NIL_ID fills the ad network slot
                        // since no network is involved.
                        reportFailure(MediationTrackingReporter.this, appId, adUnitId, NIL_ID, url, exception);
                    }

                    @Override
                    public void onResponse(Response response) {
                        q.debug("Ad Unit Tracking Event with adUnitId: " + adUnitId + ", eventType: " + action.name());

                        if (!response.isSuccessful()) {
                            reportResponseFailure(MediationTrackingReporter.this, appId, adUnitId, NIL_ID, url, response);
                        }

                        response.close();
                    }
                }, 1);
    }

    /**
     * The five ad unit callbacks each pass their AdUnitAction constant with the caller's load call
     * id unchanged.
     */
    @Override
    public void onAdUnitLoadCalled(String appId, String adUnitId, String loadCallId, String installationId) {
        sendAdUnitEvent(appId, adUnitId, AdUnitAction.AD_UNIT_ACTION_LOAD_CALLED, loadCallId, installationId);
    }

    @Override
    public void onAdUnitConfigurationRequested(String appId, String adUnitId, String loadCallId, String installationId) {
        sendAdUnitEvent(appId, adUnitId, AdUnitAction.AD_UNIT_ACTION_CONFIGURATION_REQUESTED, loadCallId, installationId);
    }

    @Override
    public void onAdUnitConfigurationRequestSucceeded(String appId, String adUnitId, String loadCallId, String installationId) {
        sendAdUnitEvent(appId, adUnitId, AdUnitAction.AD_UNIT_ACTION_CONFIGURATION_REQUEST_SUCCESS, loadCallId, installationId);
    }

    @Override
    public void onAdUnitConfigurationRequestFailed(String appId, String adUnitId, String loadCallId, String installationId) {
        sendAdUnitEvent(appId, adUnitId, AdUnitAction.AD_UNIT_ACTION_CONFIGURATION_REQUEST_FAILED, loadCallId, installationId);
    }

    @Override
    public void onAdUnitShowCalled(String appId, String adUnitId, String loadCallId, String installationId) {
        // Show calls use the same ad unit endpoint and payload shape as the load and configuration
        // events, differing only in the action.
        sendAdUnitEvent(appId, adUnitId, AdUnitAction.AD_UNIT_ACTION_SHOW_CALLED, loadCallId, installationId);
    }
}
