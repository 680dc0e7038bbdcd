/*
 * Handles a banner load result that carries a LoadError and a message. When loadAttempt is above
 * 1, it may schedule the next reload through the view's refresh timer and posts a
 * BannerRefreshFailedRunnable. On the first attempt it marks the ad UNLOADED and posts a different
 * failure runnable. In both cases it counts down the view's load latch last, which releases the
 * wait in BannerImpressionRunnable.
 */
package com.unity3d.mediation;

import com.chartboost.sdk.impl.BannerRefreshFailedRunnable;
import com.unity3d.mediation.errors.LoadError;
import com.unity3d.mediation.instantiationservice.v1.proto.Sdk;
import com.unity3d.mediation.tracking.WaterfallInfo;
import com.unity3d.mediation.waterfallservice.Waterfall;

public final class BannerLoadResultTask implements Runnable {
    final public BannerAdView bannerView;
    final public int loadAttempt;
    final public long refreshRate;
    final public Waterfall waterfallConfig;
    final public Sdk.ConfigurationResponse configuration;
    final public AdObjectData request;
    final public WaterfallInfo waterfallInfo;
    final public LoadError loadError;
    final public String message;
    @Override
public final void run() {
        // For example, loadAttempt 2 with refreshRate 30000 schedules a BannerTrackingTask reload
        // after 30000 ms and reports the failure. With loadAttempt 1, nothing is ever scheduled.
        if (loadAttempt > 1) {
        // refreshRate is what schedule receives. A value of zero or less skips rescheduling, but the failure
        // is still reported.
        if (refreshRate > 0L) {
        BannerTrackingTask refreshTask = new BannerTrackingTask(bannerView, waterfallConfig, configuration, request, waterfallInfo, refreshRate);
        ResumeDelayedTask refreshTimer = bannerView.refreshTimer;
        // The timer is created once and kept on the view. If a timer already exists it is reused
        // with the task it was built with, so the newly built BannerTrackingTask is used only when
        // no timer exists yet.
        if (refreshTimer == null) {
        refreshTimer = new ResumeDelayedTask(bannerView.lifecycleTracker, (Runnable)refreshTask);
        bannerView.refreshTimer = refreshTimer;
        }
        bannerView.refreshTimer.schedule(refreshRate);
        }

        if (bannerView.listener != null) {
            UiPoster uiPoster = bannerView.uiPoster;
            BannerRefreshFailedRunnable failureCallback = new BannerRefreshFailedRunnable(bannerView, loadError, message, 5);
            uiPoster.postToUiThread(failureCallback);
            }
            } else {
        bannerView.adState.set(AdState.UNLOADED);
            if (bannerView.listener != null) {
            UiPoster uiPoster = bannerView.uiPoster;
            androidx.emoji2.text.f_2 failureCallback = new androidx.emoji2.text.f_2(bannerView, loadError, message, 7);
            uiPoster.postToUiThread(failureCallback);
        }
    }
            bannerView.loadLatch.countDown();
        }

        public BannerLoadResultTask(BannerAdView bannerView, int loadAttempt, long refreshRate, Waterfall waterfallConfiguration,
                Sdk.ConfigurationResponse configurationResponse, AdObjectData adObjectData,
                WaterfallInfo waterfallInfo, LoadError loadError, String message) {
            this.bannerView = bannerView;
            this.loadAttempt = loadAttempt;
            this.refreshRate = refreshRate;
            this.waterfallConfig = waterfallConfiguration;
            this.configuration = configurationResponse;
        this.request = adObjectData;
        this.waterfallInfo = waterfallInfo;
        this.loadError = loadError;
        this.message = message;
    }
}
