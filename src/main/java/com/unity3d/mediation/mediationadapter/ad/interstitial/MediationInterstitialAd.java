/*
 * An AdapterAd whose listener types are the interstitial load and show listeners.
 */
package com.unity3d.mediation.mediationadapter.ad.interstitial;

import com.unity3d.mediation.mediationadapter.ad.AdapterAd;

public interface MediationInterstitialAd extends AdapterAd<InterstitialLoadListener, InterstitialShowListener> {
}
