package com.unity3d.mediation.mediationadapter.ad.interstitial;

import android.content.Context;

import com.bytedance.sdk.component.adexpress.dynamic.b.AdapterParameters;

/**
 * An ad network's interstitial factory: one ad per waterfall line item, from its parameters.
 */
public interface InterstitialAdapter {
    /**
     * Given a line item's params, returns the ad the waterfall will load and show.
     */
    MediationInterstitialAd createAd(Context context, AdapterParameters params);
}
