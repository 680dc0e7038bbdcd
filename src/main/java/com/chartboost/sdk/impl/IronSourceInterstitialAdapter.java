/*
 * Builds one IronSource interstitial per line item. createAd parses the adapter parameters into
 * IronSourceParameters, creates a loader for the placement id and wraps both in the ad; it only
 * constructs objects.
 */
package com.chartboost.sdk.impl;

import android.content.Context;

import com.bytedance.sdk.component.adexpress.dynamic.b.AdapterParameters;
import com.unity3d.mediation.ironsourceadapter.IronSourceInterstitialAd;
import com.unity3d.mediation.ironsourceadapter.ironsource.IronSourceInterstitialAdLoader;
import com.unity3d.mediation.ironsourceadapter.ironsource.IronSourceParameters;
import com.unity3d.mediation.mediationadapter.ad.interstitial.InterstitialAdapter;
import com.unity3d.mediation.mediationadapter.ad.interstitial.MediationInterstitialAd;

/**
 * The IronSource adapter's interstitial factory: a demand-only interstitial per line item.
 */
public class IronSourceInterstitialAdapter implements InterstitialAdapter {

    @Override
    public MediationInterstitialAd createAd(Context context, AdapterParameters params) {
        IronSourceParameters parameters = IronSourceParameters.from(params);
        // The placement id goes both to the loader and to the ad, and this factory is passed as
        // the ad's owner, the same shape as the rewarded factory in AdsConfig.
        return new IronSourceInterstitialAd(this, context, new IronSourceInterstitialAdLoader(parameters.placementId),
                parameters.placementId, parameters);
    }
}
