/*
 * Forwards a banner adapter's load success or failure to the waterfall loader. Render and click
 * events go to the banner view's adapter listener, which it reaches through the factory that
 * created this listener.
 */
package com.unity3d.mediation;

import com.unity3d.mediation.mediationadapter.ad.AdEventListener;
import com.unity3d.mediation.mediationadapter.ad.AdapterLoadListener;
import com.unity3d.mediation.mediationadapter.ad.banner.MediationBannerAd;
import com.unity3d.mediation.mediationadapter.errors.AdapterLoadError;
import com.unity3d.mediation.waterfallservice.WaterfallLoader;

public class BannerAdLoadListener implements AdEventListener, AdapterLoadListener {
    public final WaterfallLoader loader;
    public final MediationBannerAd adapter;
    public final BannerAdapterFactory factory;

    public BannerAdLoadListener(BannerAdapterFactory factory, WaterfallLoader loader, MediationBannerAd adapter) {
        this.factory = factory;
        this.loader = loader;
        this.adapter = adapter;
    }

    @Override
    public void onLoaded() {
        // Passes the ad object this listener was built with, so the loader receives the ad that
        // produced this callback.
        loader.onAdapterLoaded(adapter);
    }

    @Override
    public void onLoadFailed(AdapterLoadError loadError, String message) {
        loader.onAdapterFailed(loadError, message);
    }

    public void onBannerRendered() {
        // The cast requires the factory's bannerAd to be a BannerAdView.AdapterListener; any other
        // implementation would throw ClassCastException here and in onClicked.
        BannerAdView.AdapterListener bannerListener = (BannerAdView.AdapterListener) this.factory.bannerAd;
        BannerAdView bannerAdView = bannerListener.bannerAdView;
        // The loading ad becomes the displayed ad on the calling thread before the impression task
        // is submitted. Because of that order, the task sees displayedAd already set when it runs
        // on the view's executor.
        bannerAdView.displayedAd.set(bannerAdView.loadingAd.get());
        bannerListener.bannerAdView.executor.submit(new BannerImpressionRunnable(bannerListener, 0));
    }

    @Override
    public void onClicked() {
        BannerAdView.AdapterListener bannerListener = (BannerAdView.AdapterListener) this.factory.bannerAd;
        bannerListener.onClicked();
    }
}
