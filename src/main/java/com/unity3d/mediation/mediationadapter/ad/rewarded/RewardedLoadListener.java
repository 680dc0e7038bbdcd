/*
 * Load listener type for rewarded ads; adds nothing to AdapterLoadListener.
 */
package com.unity3d.mediation.mediationadapter.ad.rewarded;

import com.unity3d.mediation.mediationadapter.ad.AdapterLoadListener;

public interface RewardedLoadListener extends AdapterLoadListener {
}
