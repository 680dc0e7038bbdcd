/*
 * Receives the final result of a waterfall load for one MediationAdBase and writes it back into
 * that instance. On success it fills the instance's impression data from the waterfall result, the
 * configuration response and the loaded adapter ad. It then stores the ad with its id, network and
 * usage type in the atomic fields that show reads, marks the unit LOADED and posts onLoaded to the
 * UI thread. On failure it marks the unit UNLOADED and posts onLoadFailed.
 */
package com.unity3d.mediation;

import android.os.SystemClock;

import com.unity3d.mediation.ad.AdLoadListener;
import com.unity3d.mediation.errors.LoadError;
import com.unity3d.mediation.instantiationservice.v1.proto.Sdk;
import com.unity3d.mediation.mediationadapter.ad.AdapterAd;
import com.unity3d.mediation.tracking.MediationTrackingReporter;
import com.unity3d.mediation.waterfallservice.WaterfallResult;

public class WaterfallLoadCallback implements AdapterLoadListener {

    public final AdLoadListener adListener;
    public final MediationAdBase instance;
    public final Sdk.ConfigurationResponse response;

    public WaterfallLoadCallback(MediationAdBase instance, Sdk.ConfigurationResponse response, AdLoadListener adListener) {
        this.instance = instance;
        this.response = response;
        this.adListener = adListener;
    }

    @Override
    public void onLoaded(Object ad, WaterfallResult result) {
        AdapterAd loadedAd = (AdapterAd) ad;
        long timestampNanos = result.timestampNanos;
        instance.impressionData.lineItemId = result.lineItemId;
        // Dividing nanoseconds by 1e6 gives milliseconds as a double; for example, 2,500,000,000
        // ns becomes 2500.0 ms. The raw nanoseconds are kept on the next line.
        instance.impressionData.timestampMillis = timestampNanos / 1e6;
        instance.impressionData.timestampNanos = timestampNanos;
        instance.impressionData.adNetworkName = MediationTrackingReporter.getAdapterName(result.adNetwork);
        instance.impressionData.adId = result.adId;
        instance.impressionData.waterfallId = result.waterfallId;
        instance.impressionData.waterfallType = result.waterfallType.name();
        instance.impressionData.adapterVersion = loadedAd.getAdapterVersion();
        instance.impressionData.adUnitId = instance.adUnitId;
        instance.impressionData.appVersion = instance.deviceInfo.getAppVersion();
        instance.impressionData.countryCode = response.getIsoCountryCode();
        instance.impressionData.setAdUnitFormat(response.getAdUnit().getAdUnitFormat());
        instance.impressionData.adUnitName = response.getAdUnit().getAdUnitName();
        instance.impressionData.instanceId = response.getInstanceId();
        instance.impressionData.adFormat = result.adFormat.name();

        instance.impressionReportingEnabled = response.getEnableImpressionReporting();

        // The ad and its metadata are stored before the state becomes LOADED, so a show allowed by
        // that state finds them already set.
        instance.loadedAd.set(loadedAd);
        instance.adId.set(result.adId);
        instance.adNetwork.set(result.adNetwork);
        instance.usageType.set(result.usageType);
        instance.adState.setAdState(AdState.LOADED);

        // Recorded before the listener is told, so a show from onLoaded reads it. show passes it to
        // the tracker and then resets it to 0.
        instance.loadTimestamp = SystemClock.elapsedRealtime();

        instance.activity.runOnUiThread(adListener::onLoaded);
    }

    @Override
    public void onLoadFailed(LoadError loadError, String errorMessage) {
        // Back to UNLOADED so load can be called again; the listener is then told on the UI
        // thread.
        instance.adState.setAdState(AdState.UNLOADED);

        instance.activity.runOnUiThread(() -> adListener.onLoadFailed(loadError, errorMessage));
    }
}
