/*
 * Reports one adapter's initialization outcome together with its elapsed time. The constructor
 * records the adapter's network name and looks up the adapter and SDK versions. Because startTime
 * is taken at construction, durations run from creation to whichever callback the adapter invokes.
 * Both callbacks pass the placement id, network, params and duration to the AdEventTracker, and
 * the failure path adds the error code and message.
 */
package com.unity3d.mediation;

import android.os.SystemClock;

import androidx.transition.q;

import com.bytedance.sdk.component.net.util.MediationUtils;
import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.mediationadapter.AdapterInitializationListener;
import com.unity3d.mediation.mediationadapter.errors.InitializationError;
import com.unity3d.mediation.tracking.AdEventTracker;

import java.util.Map;

public class AdapterInitializationCallback implements AdapterInitializationListener {

    public final String adapterVersion;
    public final String sdkVersion;
    public final Enums.AdNetworkName adapterName;
    /**
     * elapsedRealtime is a monotonic clock, so the measured duration is not shifted by wall-clock
     * changes.
     */
    public final long startTime = SystemClock.elapsedRealtime();
    public final Map<String, String> params;
    public final AdEventTracker tracker;
    public final String placementId;

    /**
     * params is stored by reference and reported as-is by both callbacks.
     */
    public AdapterInitializationCallback(String placementId, Map<String, String> params, MediationAdapterWrapper adapterPlugin, AdEventTracker tracker) {
        this.adapterName = adapterPlugin.getAdNetworkName();
        this.adapterVersion = MediationUtils.getAdapterVersion(adapterPlugin.getAdNetworkName());
        this.sdkVersion = MediationUtils.getAdNetworkSdkVersion(adapterPlugin.getAdNetworkName());
        this.params = params;
        this.tracker = tracker;
        this.placementId = placementId;
    }

    @Override
    public void onInitialized() {
        // For example, construction at 5000 ms and initialization at 5750 ms gives 750 ms.
        long adapterLoadDurationMs = SystemClock.elapsedRealtime() - startTime;
        q.info(adapterName + " adapter initialized. Adapter Version: " + adapterVersion + ". SDK Version: " + sdkVersion + ".");
        tracker.reportAdapterInitSuccess(placementId, "00000000-0000-0000-0000-000000000000", MediationUtils.toAdNetwork(adapterName), params,
            adapterLoadDurationMs);
    }

    @Override
    public void onInitializationFailed(InitializationError errorCode, String errorMessage) {
        long adapterLoadDurationMs = SystemClock.elapsedRealtime() - startTime;
        q.warn(adapterName + " adapter failed to initialize. Adapter Version: " + adapterVersion + ". SDK Version: " + sdkVersion + ".");
        tracker.reportAdapterInitFailed(placementId, "00000000-0000-0000-0000-000000000000", MediationUtils.toAdNetwork(adapterName), params,
            adapterLoadDurationMs, errorMessage, errorCode);
    }
}
