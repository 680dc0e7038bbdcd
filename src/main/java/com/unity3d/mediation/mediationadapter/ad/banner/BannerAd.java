package com.unity3d.mediation.mediationadapter.ad.banner;

import android.view.View;

import com.unity3d.mediation.mediationadapter.MediationAdaptersManager;

/**
 * A loaded banner ad, which hands over the view that shows it.
 */
public interface BannerAd {
    void load(LoadListener listener);

    /**
     * Same value as AdapterAd's default; MediationBannerAd has to choose between the two.
     */
    default String getAdapterVersion() {
        return MediationAdaptersManager.mediationSdkVersion;
    }

    interface LoadListener {
        /**
         * The loaded banner arrives as the view to place on screen.
         */
        void onLoaded(View view);
    }
}
