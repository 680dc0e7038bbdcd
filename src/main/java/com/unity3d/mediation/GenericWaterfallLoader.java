/*
 * Runs an ad waterfall on the waterfall service's executor and relays its outcome. load reports
 * the request and builds a listener that reports each line item's success or failure; on a fill it
 * passes the ad and a WaterfallResult to the caller's callback. load then submits a
 * WaterfallLoadTask and keeps its Future in running, which cancel reads and cancels with
 * interruption. Each load replaces the stored future, so cancel acts only on the latest one.
 */
package com.unity3d.mediation;

import com.unity3d.mediation.errors.LoadError;
import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.waterfallservice.WaterfallResult;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public class GenericWaterfallLoader<A> implements WaterfallLoaderInterface<A> {
    public final com.unity3d.mediation.tracking.AdEventTracker adTracker;
    /**
     * Despite its name, this holds the MetricsReporter, which receives the waterfall and line-item
     * request events, while adTracker receives the ad-loaded report.
     */
    public final com.unity3d.mediation.tracking.MetricsReporter eventTracker;
    public final com.unity3d.mediation.waterfallservice.WaterfallService waterfallLoader;
    public final InstallationInfoProvider installationProvider;
    /** The waterfall this loader runs now, which cancel stops. */
    private volatile Future<?> running;

    @Override
    public void load(com.unity3d.mediation.waterfallservice.Waterfall waterfall, final AdapterLoadListener callback,
                     final AdObjectData<A> adRequest, final com.unity3d.mediation.tracking.WaterfallInfo waterfallInfo,
                     final String loadCallId, final long startTime, final int refreshCount) {
        // The request event is sent before the task is submitted, so it comes before any line-item
        // event for this load.
        eventTracker.onWaterfallAdRequested(waterfallInfo, adRequest.gameId, adRequest.adUnitId, loadCallId, installationProvider.getInstallationId(), refreshCount);
        com.unity3d.mediation.waterfallservice.WaterfallListener<A> listener = new com.unity3d.mediation.waterfallservice.WaterfallListener<A>() {
            @Override
            public void onLineItemLoaded(A ad, String token, com.unity3d.mediation.mediationadapter.AdNetwork adNetwork, com.unity3d.mediation.waterfallservice.LineItem lineItem, Enums.UsageType usageType) {
                // On a fill, the metrics event goes first, then the ad-loaded report with the
                // original startTime, and the callback comes last.
                eventTracker.onLineItemAdReceived(token, adNetwork, waterfallInfo, adRequest.gameId, adRequest.adUnitId, loadCallId, usageType, installationProvider.getInstallationId(), refreshCount);
                adTracker.reportAdLoaded(adRequest.gameId, adRequest.trackingAdUnitFormat, adRequest.adUnitId, waterfallInfo.getConfigurationResponseInstanceId(), adNetwork, token, usageType, startTime, adRequest.eventExtras);

                // startTime is read as milliseconds and converted to nanoseconds, so 1500 becomes
                // 1,500,000,000; lineItemId is passed in two argument positions.
                callback.onLoaded(ad, new WaterfallResult(TimeUnit.MILLISECONDS.toNanos(startTime), lineItem.lineItemId, adNetwork,
                        lineItem.lineItemId, waterfall.waterfallId, adRequest.adUnitFormat, usageType));
            }

            @Override
            public void onLineItemFailed(String token, com.unity3d.mediation.mediationadapter.AdNetwork adNetwork, Enums.UsageType usageType) {
                // A failed line item is only reported as metrics; the callback hears only of a
                // fill or of a failure of the whole waterfall.
                eventTracker.onLineItemAdRequestFailed(token, adNetwork, waterfallInfo, adRequest.gameId, adRequest.adUnitId, loadCallId, usageType, installationProvider.getInstallationId(), refreshCount);
            }

            @Override
            public void onWaterfallFailed(String message) {
                eventTracker.onWaterfallAdRequestFailed(waterfallInfo, adRequest.gameId, adRequest.adUnitId, loadCallId, installationProvider.getInstallationId(), refreshCount);
                // A failure of the whole waterfall always reaches the callback as NO_FILL, with
                // the service's message.
                callback.onLoadFailed(LoadError.NO_FILL, message);
            }
        };
        // The injected service is cast to WaterfallServiceImpl to reach its executor, so any other
        // implementation throws ClassCastException here.
        com.unity3d.mediation.waterfallservice.WaterfallServiceImpl service = (com.unity3d.mediation.waterfallservice.WaterfallServiceImpl) waterfallLoader;
        // Writing the future to the volatile field lets a cancel on another thread see the newest
        // task.
        running = service.executor.submit(new com.unity3d.mediation.waterfallservice.WaterfallLoadTask(service, listener, adRequest.adapterFactory, waterfall, waterfallInfo.getConfigurationResponseInstanceId(), adRequest.gameId, adRequest.adUnitId, adRequest.trackingAdUnitFormat, 30000L, adRequest.eventExtras));
    }

    public GenericWaterfallLoader(com.unity3d.mediation.tracking.AdEventTracker adTracker, com.unity3d.mediation.tracking.MetricsReporter eventTracker, com.unity3d.mediation.waterfallservice.WaterfallService waterfallLoader, InstallationInfoProvider installationProvider) {
        this.adTracker = adTracker;
        this.eventTracker = eventTracker;
        this.waterfallLoader = waterfallLoader;
        this.installationProvider = installationProvider;
    }

    /** Stops the running waterfall: the line item it waits for is given up and it ends unfilled. */
    public void cancel() {
        // Reading the volatile field once into a local keeps the null check and the cancel on the
        // same future, even if load replaces it in between.
        Future<?> waterfall = running;
        if (waterfall != null) {
            // A null future means load has not run yet, so nothing happens; cancel(true)
            // interrupts a running task, stops one that has not started and leaves a finished one
            // unchanged.
            waterfall.cancel(true);
        }
    }
}
