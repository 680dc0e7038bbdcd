package com.unity3d.mediation.waterfallservice;

import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.mediationadapter.AdNetwork;

/**
 * Hears a waterfall's line items: the one that filled, each that failed, and the end of a
 * waterfall where none filled.
 */
public interface WaterfallListener<A> {
    /**
     * Called at most once per run. No further line item is tried after it.
     */
    void onLineItemLoaded(A ad, String lineItemId, AdNetwork adNetwork, LineItem lineItem, Enums.UsageType usageType);

    void onLineItemFailed(String lineItemId, AdNetwork adNetwork, Enums.UsageType usageType);

    /**
     * Called once when nothing filled: every item failed or was skipped, the deadline passed, or
     * the thread was interrupted.
     */
    void onWaterfallFailed(String message);
}
