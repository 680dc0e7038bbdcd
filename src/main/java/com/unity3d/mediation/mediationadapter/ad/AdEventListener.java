package com.unity3d.mediation.mediationadapter.ad;

/**
 * Hears a banner ad's clicks and when its ad network rendered it.
 */
public interface AdEventListener {
    /**
     * Banner clicks come here; interstitial and rewarded clicks go through their show listeners.
     */
    void onClicked();

    void onBannerRendered();
}
