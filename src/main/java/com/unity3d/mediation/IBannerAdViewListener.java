package com.unity3d.mediation;

import com.unity3d.mediation.errors.LoadError;

/**
 * Hears a banner's loads, its refreshes (with the error, if the refresh failed) and its clicks.
 */
public interface IBannerAdViewListener {
    void onBannerAdViewLoaded(BannerAdView bannerAdView);

    void onBannerAdViewRefreshed(BannerAdView bannerAdView, LoadError error, String message);

    void onBannerAdViewFailedLoad(BannerAdView bannerAdView, LoadError error, String message);

    /**
     * Posted through the banner's UI poster after the tracker has reported the click.
     */
    void onBannerAdViewClicked(BannerAdView bannerAdView);
}
