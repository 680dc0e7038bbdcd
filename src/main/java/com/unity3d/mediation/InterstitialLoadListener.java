/*
 * Relays an interstitial adapter's load outcome to the waterfall loader: the loaded ad on success,
 * or the error and message on failure.
 */
package com.unity3d.mediation;

import com.unity3d.mediation.mediationadapter.ad.interstitial.MediationInterstitialAd;
import com.unity3d.mediation.mediationadapter.errors.AdapterLoadError;
import com.unity3d.mediation.waterfallservice.WaterfallLoader;

public class InterstitialLoadListener implements com.unity3d.mediation.mediationadapter.ad.interstitial.InterstitialLoadListener {
    public final WaterfallLoader loader;
    public final MediationInterstitialAd adapter;

    public InterstitialLoadListener(WaterfallLoader loader, MediationInterstitialAd adapter) {
        this.loader = loader;
        this.adapter = adapter;
    }

    @Override
    public void onLoaded() {
        // Hands over the ad this listener was created with, so the loader gets the exact ad that
        // finished loading.
        loader.onAdapterLoaded(adapter);
    }

    @Override
    public void onLoadFailed(AdapterLoadError loadError, String message) {
        loader.onAdapterFailed(loadError, message);
    }
}
