/*
 * Deferred call that reloads the banner through the loader's BannerAdView. It passes the
 * waterfall, configuration response, request, waterfall info and refresh rate captured when the
 * runnable was built.
 */
package com.unity3d.mediation;

import com.unity3d.mediation.instantiationservice.v1.proto.Sdk;
import com.unity3d.mediation.tracking.WaterfallInfo;
import com.unity3d.mediation.waterfallservice.Waterfall;

public final class BannerLoadRunnable implements Runnable {
    final public BannerLoader listener;
    final public Waterfall waterfallConfig;
    final public Sdk.ConfigurationResponse configuration;
    final public AdObjectData request;
    final public WaterfallInfo waterfallInfo;
    final public long refreshRate;

@Override
public final void run() {
// Only the view is reached through the BannerLoader; every other argument comes from this
// runnable's own fields.
listener.
    bannerAdView.
        reload(waterfallConfig, configuration, request, waterfallInfo, refreshRate);
    }

        public BannerLoadRunnable(BannerLoader listener, Waterfall waterfallConfig,
                Sdk.ConfigurationResponse configuration, AdObjectData request,
                WaterfallInfo waterfallInfo, long refreshRate) {
            this.listener = listener;
            this.waterfallConfig = waterfallConfig;
            this.configuration = configuration;
        this.request = request;
        this.waterfallInfo = waterfallInfo;
        this.refreshRate = refreshRate;
    }
}
