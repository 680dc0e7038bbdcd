/*
 * Adapter show listener for one interstitial. It posts a runnable for each event to the activity's
 * UI thread, then reports the event on the calling thread. The MetricsReporter calls always pass 1
 * as their last argument. Failure and close first reset the ad to UNLOADED. Show failures go to
 * the AdEventTracker instead of the MetricsReporter.
 */
package com.unity3d.mediation;

import android.app.Activity;

import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.mediationadapter.AdNetwork;
import com.unity3d.mediation.mediationadapter.ad.interstitial.InterstitialShowListener;
import com.unity3d.mediation.mediationadapter.errors.AdapterShowError;
import com.unity3d.mediation.tracking.AdEventTracker;
import com.unity3d.mediation.tracking.MetricsReporter;
import com.unity3d.mediation.tracking.WaterfallInfo;
import com.unity3d.mediation.tracking.v2.proto.TrackingAdUnitFormat;

import java.util.Date;
import java.util.UUID;

public class InterstitialAdTracker implements InterstitialShowListener {

    public final InterstitialAd interstitialAd;
    public final IInterstitialAdShowListener showListener;
    public final MetricsReporter trackingEvent;
    public final AdEventTracker tracker;
    public final String placementId;
    public final AdNetwork adapter;
    public final String adapterName;
    public final String adUnitId;
    public final ImpressionData.Builder impressionData;
    public final boolean isBidding;
    /**
     * Holds the WaterfallInfo given to every metric call; show errors take the configuration
     * instance id from it.
     */
    public final WaterfallInfo trackingEventType;
    public final String appVersion;
    public final Enums.UsageType usageType;
    public final String sessionId;
    /**
     * Callbacks are posted with this activity's runOnUiThread, which runs the task immediately
     * when already on the UI thread.
     */
    public final Activity activity;

    public InterstitialAdTracker(InterstitialAd interstitialAd, IInterstitialAdShowListener showListener, MetricsReporter trackingEvent, AdEventTracker tracker, String placementId,
        AdNetwork adapter, String adapterName, String adUnitId, ImpressionData.Builder impressionData,
        WaterfallInfo trackingEventType, boolean isBidding, String appVersion, Enums.UsageType usageType, String sessionId, Activity activity) {
        this.interstitialAd = interstitialAd;
        this.showListener = showListener;
        this.trackingEvent = trackingEvent;
        this.tracker = tracker;
        this.placementId = placementId;
        this.adapter = adapter;
        this.adapterName = adapterName;
        this.adUnitId = adUnitId;
        this.impressionData = impressionData;
        this.isBidding = isBidding;
        this.trackingEventType = trackingEventType;
        this.appVersion = appVersion;
        this.usageType = usageType;
        this.sessionId = sessionId;
        this.activity = activity;
    }

    @Override
    public void onShown() {
        // Action 0 calls onInterstitialShowed on the show listener.
        activity.runOnUiThread(new InterstitialCallbackTask(this, 0));
        trackingEvent.onLineItemAdShown(placementId, adapter, trackingEventType, adUnitId, adapterName, appVersion, usageType, sessionId, 1);
    }

    @Override
    public void onImpression() {
        Activity uiActivity = this.activity;
        Runnable runnable;
        // Only bidding ads stamp a new random impression id and a millisecond timestamp string
        // into the shared builder before their runnable is built. Non-bidding ads use a different
        // runnable and leave the builder untouched.
        if (isBidding) {
            ImpressionData.Builder impressionData = this.impressionData;
            impressionData.impressionId = UUID.randomUUID().toString();
            impressionData.timestamp = String.valueOf((new Date()).getTime());
            runnable = new androidx.appcompat.widget.c1(this, 26);
        } else {
            runnable = new androidx.core.app.ImpressionPublishRunnable(this, 18);
        }
        uiActivity.runOnUiThread(runnable);
        trackingEvent.onLineItemImpression(placementId, adapter, trackingEventType, adUnitId, adapterName, appVersion, usageType, sessionId, 1);
    }

    @Override
    public void onShowFailed(AdapterShowError errorCode, String errorMessage) {
        // The state is reset before posting, so the ad is already UNLOADED when the posted
        // runnable runs.
        interstitialAd.adState.
            setAdState(AdState.UNLOADED);
        activity.runOnUiThread(new com.smaato.sdk.core.network.trackers.InterstitialShowFailedNotifier(this, errorCode, errorMessage));
        // Reports with the interstitial format, the instance id from the waterfall info, and the
        // adapter's error code and message.
        tracker.reportAdapterShowError(adUnitId, TrackingAdUnitFormat.AD_UNIT_FORMAT_INTERSTITIAL,
                adapterName, trackingEventType.getConfigurationResponseInstanceId(), placementId, adapter, usageType, errorCode, errorMessage);
    }

    @Override
    public void onClosed() {
        // Closing leaves the ad in the same UNLOADED state that a failed show does.
        interstitialAd.adState.
            setAdState(AdState.UNLOADED);
        activity.runOnUiThread(new androidx.activity.InterstitialClosedRunnable(this, 16));
        trackingEvent.onLineItemComplete(placementId, adapter, trackingEventType, adUnitId, adapterName, appVersion, usageType, sessionId, 1);
    }

    @Override
    public void onClicked() {
        activity.runOnUiThread(new InterstitialCallbackTask(this, 1));
        trackingEvent.onLineItemClick(placementId, adapter, trackingEventType, adUnitId, adapterName, appVersion, usageType, sessionId, 1);
    }
}
