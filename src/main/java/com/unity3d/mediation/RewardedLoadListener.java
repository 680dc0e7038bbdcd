/*
 * Relays a rewarded adapter's load outcome to the waterfall loader, passing the loaded ad on
 * success or the error and message on failure.
 */
package com.unity3d.mediation;

import com.unity3d.mediation.mediationadapter.ad.rewarded.MediationRewardedAd;
import com.unity3d.mediation.mediationadapter.errors.AdapterLoadError;
import com.unity3d.mediation.waterfallservice.WaterfallLoader;

public class RewardedLoadListener implements com.unity3d.mediation.mediationadapter.ad.rewarded.RewardedLoadListener {
    public final WaterfallLoader loader;
    public final MediationRewardedAd adapter;

    public RewardedLoadListener(WaterfallLoader loader, MediationRewardedAd adapter) {
        this.loader = loader;
        this.adapter = adapter;
    }

    @Override
    public void onLoaded() {
        // Passes the ad this listener was created with, so the loader receives the ad that
        // finished loading.
        loader.onAdapterLoaded(adapter);
    }

    @Override
    public void onLoadFailed(AdapterLoadError error, String message) {
        loader.onAdapterFailed(error, message);
    }
}
