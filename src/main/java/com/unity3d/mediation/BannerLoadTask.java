/*
 * Starts one adapter's banner load for a waterfall entry. Unless the view is already destroyed, it
 * posts a UI-thread step built with the listener, the adapter and a latch, and waits up to 10
 * seconds for it. It then fills the view's impression data builder from the waterfall result and
 * configuration response, and records the line item, network and usage type on the view. Finally
 * it calls the adapter's load with a new BannerLoader that carries this attempt's state.
 */
package com.unity3d.mediation;

import com.unity3d.mediation.instantiationservice.v1.proto.Sdk;
import com.unity3d.mediation.mediationadapter.ad.banner.BannerAd;
import com.unity3d.mediation.tracking.MediationTrackingReporter;
import com.unity3d.mediation.tracking.WaterfallInfo;
import com.unity3d.mediation.waterfallservice.Waterfall;
import com.unity3d.mediation.waterfallservice.WaterfallResult;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class BannerLoadTask implements Runnable {
    final public BannerAdView.BannerLoadListener listener;
    final public BannerAd bannerAdapter;
    final public WaterfallResult waterfallResponse;
    final public Sdk.ConfigurationResponse configuration;
    final public Waterfall waterfallConfig;
    final public AdObjectData request;
    final public WaterfallInfo waterfallInfo;
    final public String loadCallId;
    final public long refreshRate;
    final public int loadAttempt;
    @Override
    public final void run() {
        BannerAdView.BannerLoadListener bannerLoadListener = this.listener;
        BannerAd bannerAdapter = this.bannerAdapter;
        WaterfallResult response = this.waterfallResponse;
        Sdk.ConfigurationResponse configurationResponse = this.configuration;
        Waterfall waterfallConfiguration = this.waterfallConfig;

        // A destroyed view returns here, before any UI work or adapter call.
        if (bannerLoadListener.bannerAdView.destroyed.get()) {
            return;
        }

        CountDownLatch countDownLatch = new CountDownLatch(1);
        bannerLoadListener.bannerAdView.uiPoster.postToUiThread(
                new androidx.emoji2.text.f_2(
                        bannerLoadListener,
                        bannerAdapter,
                        countDownLatch, 8));

        try {
            // The wait ends on countdown, timeout or interrupt. In each case loading continues; an
            // interrupt only restores the thread's flag.
            countDownLatch.await(10, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }

        BannerAdView view = bannerLoadListener.bannerAdView;
        ImpressionData.Builder builder = view.impressionDataBuilder;
        builder.adId = response.adId;
        long startTimeNanos = response.timestampNanos;
        // Dividing by 1E06 yields a double; for example, 1500000000 ns gives 1500.0 ms. The raw
        // nanoseconds are kept separately.
        builder.timestampMillis = startTimeNanos / 1E06;
        builder.timestampNanos = startTimeNanos;
        builder.adNetworkName = MediationTrackingReporter.getAdapterName(response.adNetwork);
        builder.lineItemId = response.lineItemId;
        builder.adapterVersion = bannerAdapter.getAdapterVersion();
        builder.adUnitId = view.getAdUnitId();
        builder.appVersion = view.deviceInfo.getAppVersion();
        builder.countryCode = configurationResponse.getIsoCountryCode();
        builder.setAdUnitFormat(configurationResponse.getAdUnit().getAdUnitFormat());
        builder.adUnitName = configurationResponse.getAdUnit().getAdUnitName();
        builder.instanceId = configurationResponse.getInstanceId();
        builder.waterfallType = response.waterfallType.name();

        // These values are set before load is called, so they describe this line item when
        // BannerImpressionRunnable later reports its metrics.
        bannerLoadListener.bannerAdView.placementId.set(response.lineItemId);
        bannerLoadListener.bannerAdView.adapterType.set(response.adNetwork);
        bannerLoadListener.bannerAdView.usageType.set(response.usageType);
        BannerAdView bannerAdView = bannerLoadListener.bannerAdView;
        // refreshRate and loadAttempt pass through unchanged, so later completion or failure
        // handling knows which attempt it belongs to.
        bannerAdapter.
        load(new BannerLoader(bannerAdView, waterfallConfiguration, configurationResponse, request, waterfallInfo, refreshRate, loadAttempt, loadCallId));
    }

        public BannerLoadTask(BannerAdView.BannerLoadListener bannerLoadListener, BannerAd bannerAdapter, WaterfallResult waterfallResponse,
                Sdk.ConfigurationResponse configuration, Waterfall waterfallConfig, AdObjectData request, WaterfallInfo waterfallInfo,
            String loadCallId,
                long refreshRate, int loadAttempt) {
            this.listener = bannerLoadListener;
            this.bannerAdapter = bannerAdapter;
            this.waterfallResponse = waterfallResponse;
            this.configuration = configuration;
            this.waterfallConfig = waterfallConfig;
            this.request = request;
            this.waterfallInfo = waterfallInfo;
            this.loadCallId = loadCallId;
            this.refreshRate = refreshRate;
        this.loadAttempt = loadAttempt;
    }
}
