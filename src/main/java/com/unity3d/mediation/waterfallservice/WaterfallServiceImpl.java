package com.unity3d.mediation.waterfallservice;

import com.unity3d.mediation.tracking.AdEventTracker;

import java.util.concurrent.ExecutorService;

/**
 * Runs waterfalls on the SDK's executor and reports their line items' outcomes to the tracker.
 */
public class WaterfallServiceImpl implements WaterfallService {
    public final ExecutorService executor;
    /**
     * Shared by every WaterfallLoadTask this service runs. Each task reads it as service.tracker.
     */
    public final AdEventTracker tracker;

    public WaterfallServiceImpl(ExecutorService executor, AdEventTracker tracker) {
        this.executor = executor;
        this.tracker = tracker;
    }
}
