/*
 * Adapter load listener for one banner attempt. It holds the view and all the request state for
 * that attempt. On onLoaded it submits a BannerLoadCompletionRunnable to the view's executor, so
 * completion handling runs there rather than inside the adapter callback.
 */
package com.unity3d.mediation;

import android.view.View;

import com.unity3d.mediation.instantiationservice.v1.proto.Sdk;
import com.unity3d.mediation.mediationadapter.ad.banner.BannerAd;
import com.unity3d.mediation.tracking.WaterfallInfo;
import com.unity3d.mediation.waterfallservice.Waterfall;

public class BannerLoader implements BannerAd.LoadListener {
    public final BannerAdView bannerAdView;
    public final Waterfall waterfallConfig;
    public final Sdk.ConfigurationResponse configuration;
    public final AdObjectData request;
    public final WaterfallInfo waterfallInfo;
    public final long refreshRate;
    public final int loadAttempt;
    public final String loadCallId;

    public BannerLoader(BannerAdView bannerView, Waterfall waterfallConfig,
                 Sdk.ConfigurationResponse configuration, AdObjectData request,
                 WaterfallInfo waterfallInfo, long refreshRate, int loadAttempt, String loadCallId) {
        this.bannerAdView = bannerView;
        this.waterfallConfig = waterfallConfig;
        this.configuration = configuration;
        this.request = request;
        this.waterfallInfo = waterfallInfo;
        this.refreshRate = refreshRate;
        this.loadAttempt = loadAttempt;
        this.loadCallId = loadCallId;
    }

    @Override
    public void onLoaded(View view) {
        // The loader passes itself as well, which gives the runnable the banner view alongside the
        // attempt's state and the loaded view.
        bannerAdView.executor.submit(new BannerLoadCompletionRunnable(this, view, waterfallConfig, configuration, request, waterfallInfo, refreshRate, loadAttempt, loadCallId));
    }
}
