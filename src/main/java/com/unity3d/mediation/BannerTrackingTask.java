/*
 * Runnable that reloads the banner view with the waterfall, configuration response, request,
 * waterfall info and refresh rate captured at construction. BannerLoadResultTask wraps it in a
 * ResumeDelayedTask, so it runs when the refresh delay has elapsed.
 */
package com.unity3d.mediation;

import com.unity3d.mediation.instantiationservice.v1.proto.Sdk;
import com.unity3d.mediation.tracking.WaterfallInfo;
import com.unity3d.mediation.waterfallservice.Waterfall;

public final class BannerTrackingTask implements Runnable {
    final public BannerAdView bannerView;
    final public Waterfall waterfallConfig;
    final public Sdk.ConfigurationResponse configuration;
    final public AdObjectData request;
    final public WaterfallInfo waterfallInfo;
    /**
     * Passed back to reload unchanged, so each scheduled refresh keeps the same interval.
     */
    final public long refreshRate;
    @Override
    public final void run() {
        this.bannerView.
        reload(this.waterfallConfig, this.configuration, this.request, this.waterfallInfo, this.refreshRate);
    }

        public BannerTrackingTask(BannerAdView bannerView, Waterfall waterfallConfiguration, Sdk.ConfigurationResponse configurationResponse, AdObjectData adObjectData, WaterfallInfo waterfallInfo, long refreshRate) {
            this.bannerView = bannerView;
            this.waterfallConfig = waterfallConfiguration;
            this.configuration = configurationResponse;
        this.request = adObjectData;
        this.waterfallInfo = waterfallInfo;
        this.refreshRate = refreshRate;
    }
}
