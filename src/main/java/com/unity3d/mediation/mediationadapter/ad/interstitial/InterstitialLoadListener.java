/*
 * Load listener type for interstitial ads; adds nothing to AdapterLoadListener.
 */
package com.unity3d.mediation.mediationadapter.ad.interstitial;

import com.unity3d.mediation.mediationadapter.ad.AdapterLoadListener;

public interface InterstitialLoadListener extends AdapterLoadListener {
}
