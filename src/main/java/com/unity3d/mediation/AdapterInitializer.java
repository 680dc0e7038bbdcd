/*
 * Starts one mediation network adapter from an entry in an initialization response.
 * initializeAdapter maps the entry's network name to an AdNetwork, reports a missing adapter and
 * stops when none was supplied, and otherwise reports the init call. It then registers
 * header-bidder adapters under their network name and calls the adapter's initialize with a
 * callback. The tracker, placement id and registry are fixed at construction and shared by every
 * call.
 */
package com.unity3d.mediation;

import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.instantiationservice.v1.proto.Sdk;

import java.util.Map;

public class AdapterInitializer {
    public final com.unity3d.mediation.tracking.AdEventTracker tracker;
    public final String placementId;
    public final AdapterRegistry adapterRegistry;

    public AdapterInitializer(final String placementId, final com.unity3d.mediation.tracking.AdEventTracker tracker,
                              final AdapterRegistry adapterRegistry) {
        this.tracker = tracker;
        this.placementId = placementId;
        this.adapterRegistry = adapterRegistry;
    }

    public void initializeAdapter(Sdk.InitializationResponse.AdapterClass adapter,
                                  NetworkAdapter adapterClass,
                                  Map<String, String> initializationParameters) {
        final com.unity3d.mediation.mediationadapter.AdNetwork adNetwork = com.bytedance.sdk.component.b.a.b.FacebookInterstitialAdapter.toAdNetwork(adapter.getAdnetworkName());
        String adapterId = "00000000-0000-0000-0000-000000000000";
        // A null adapter ends the call after the not-found report, so it produces no init-called
        // event, no registration and no callback.
        if (adapterClass == null) {
            androidx.transition.q.info("Initialization adapter for the following SDK does not exist: " + adapter.getAdnetworkName().name() + ".");
            tracker.reportAdapterNotFound(placementId, com.unity3d.mediation.mediationadapter.MediationAdapter.class, adapterId, null, adNetwork);
            return;
        }
        tracker.reportAdapterInitCalled(placementId, adapterId, adNetwork, initializationParameters, adapter.getUsageType());
        // Only header-bidder usage is registered, and the key comes from the adapter's own
        // getAdNetwork rather than from the response's network name.
        if (adapter.getUsageType() == Enums.UsageType.HEADER_BIDDER) {
            adapterRegistry.registerAdapter(((NetworkAdapter) adapterClass).getAdNetwork().name(), adapterClass);
        }
        // The callback captures the placement, parameters, adapter and tracker, so an outcome
        // reported later can be tied back to this request.
        AdapterInitializationCallback callback = new AdapterInitializationCallback(placementId, initializationParameters, adapterClass, tracker);
        // Any Throwable that initialize throws on this thread, errors included, becomes an UNKNOWN
        // failure on the same callback, carrying the throwable's message, which may be null.
        try {
            ((NetworkAdapter) adapterClass).initialize(callback, initializationParameters);
        } catch (Throwable t) {
            callback.onInitializationFailed(com.unity3d.mediation.mediationadapter.errors.InitializationError.UNKNOWN, t.getMessage());
        }
    }
}
