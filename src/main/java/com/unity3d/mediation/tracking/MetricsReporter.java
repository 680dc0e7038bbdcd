/*
 * Declares the events a reporter receives, grouped by how much context each one carries.
 * Initialization events name only the app and installation. Ad-unit events add the ad unit and
 * load call. Waterfall events add the WaterfallInfo and load count. Line-item events add the line
 * item, its ad network and usage type. The loadCallId and installationId recur across these
 * groups, so a reporter can tie together the events of one load.
 */
package com.unity3d.mediation.tracking;

import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.mediationadapter.AdNetwork;

/**
 * The tracking service's events: waterfalls, their line items, initialization and ad units.
 */
public interface MetricsReporter {
    /**
     * WaterfallInfo supplies the configuration instance id, waterfall id, config version and A/B
     * variant id of the configuration that the waterfall came from.
     */
    void onWaterfallAdRequested(WaterfallInfo waterfallInfo, String appId, String adUnitId, String loadCallId, String installationId, int loadCount);
    void onWaterfallAdRequestFailed(WaterfallInfo waterfallInfo, String appId, String adUnitId, String loadCallId, String installationId, int loadCount);
    /**
     * Every line-item event takes the same nine parameters in the same order, so an implementation
     * can route them all through one shared builder.
     */
    void onLineItemAdReceived(String lineItemId, AdNetwork adNetwork, WaterfallInfo waterfallInfo, String appId, String adUnitId, String loadCallId, Enums.UsageType usageType, String installationId, int loadCount);
    void onLineItemAdRequested(String lineItemId, AdNetwork adNetwork, WaterfallInfo waterfallInfo, String appId, String adUnitId, String loadCallId, Enums.UsageType usageType, String installationId, int loadCount);
    void onLineItemAdRequestFailed(String lineItemId, AdNetwork adNetwork, WaterfallInfo waterfallInfo, String appId, String adUnitId, String loadCallId, Enums.UsageType usageType, String installationId, int loadCount);
    void onLineItemClick(String lineItemId, AdNetwork adNetwork, WaterfallInfo waterfallInfo, String appId, String adUnitId, String loadCallId, Enums.UsageType usageType, String installationId, int loadCount);
    void onLineItemComplete(String lineItemId, AdNetwork adNetwork, WaterfallInfo waterfallInfo, String appId, String adUnitId, String loadCallId, Enums.UsageType usageType, String installationId, int loadCount);
    void onLineItemImpression(String lineItemId, AdNetwork adNetwork, WaterfallInfo waterfallInfo, String appId, String adUnitId, String loadCallId, Enums.UsageType usageType, String installationId, int loadCount);
    void onLineItemRewardCallback(String lineItemId, AdNetwork adNetwork, WaterfallInfo waterfallInfo, String appId, String adUnitId, String loadCallId, Enums.UsageType usageType, String installationId, int loadCount);
    void onLineItemAdShown(String lineItemId, AdNetwork adNetwork, WaterfallInfo waterfallInfo, String appId, String adUnitId, String loadCallId, Enums.UsageType usageType, String installationId, int loadCount);
    void onInitializeCalled(String appId, String installationId);
    void onInitializeSuccess(String appId, String installationId);
    void onInitializeFailed(String appId, String installationId);
    /**
     * Ad-unit events take no WaterfallInfo or load count; only the loadCallId links them to the
     * waterfall and line-item events of the same load.
     */
    void onAdUnitLoadCalled(String appId, String adUnitId, String loadCallId, String installationId);
    void onAdUnitConfigurationRequested(String appId, String adUnitId, String loadCallId, String installationId);
    void onAdUnitConfigurationRequestSucceeded(String appId, String adUnitId, String loadCallId, String installationId);
    void onAdUnitConfigurationRequestFailed(String appId, String adUnitId, String loadCallId, String installationId);
    void onAdUnitShowCalled(String appId, String adUnitId, String loadCallId, String installationId);
}
