/*
 * Runnable with two impression actions for a banner, chosen by the action code. Code 0 may block
 * for up to 10 seconds on the view's load latch. It then reports impression and shown metrics from
 * the view's atomic fields and posts the impression publication to the UI thread.
 */
package com.unity3d.mediation;

import androidx.transition.q;

import com.unity3d.mediation.mediationadapter.AdNetwork;
import com.unity3d.mediation.tracking.MetricsReporter;
import com.unity3d.mediation.tracking.WaterfallInfo;

import java.util.Date;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class BannerImpressionRunnable implements Runnable {
    public final int action;
    public final BannerAdView.BannerImpressionListener listener;

    public BannerImpressionRunnable(BannerAdView.BannerImpressionListener listener, int action) {
        this.action = action;
        this.listener = listener;
    }
    @Override
    public final void run() {
        switch (this.action) {
            case 0: {
                BannerAdView.BannerImpressionListener impressionListener = this.listener;
                try {
                    CountDownLatch loadLatch = impressionListener.bannerAdView.loadLatch;
                    // A null latch skips the wait. If await times out it returns false, and
                    // nothing is reported. BannerLoadResultTask counts this latch down at the end
                    // of handling a load result.
                    if (loadLatch != null && !loadLatch.await(10L, TimeUnit.SECONDS)) {
                        q.info("Impression unable to be called.");
                    } else {
                        MetricsReporter metricsReporter = impressionListener.bannerAdView.metricsReporter;
                        String placementId = impressionListener.bannerAdView.placementId.get();
                        AdNetwork adNetwork = impressionListener.bannerAdView.adapterType.get();
                        WaterfallInfo waterfallInfo = impressionListener.bannerAdView.waterfallInfo.get();
                        String gameId = BannerAdView.getGameId(impressionListener.bannerAdView);
                        // Each metric call reads placement, network, waterfall info, request id,
                        // usage type and showCount at the moment of the call.
                        metricsReporter.onLineItemImpression(placementId, adNetwork, waterfallInfo, gameId,
                                impressionListener.bannerAdView.adUnitReference,
                                impressionListener.bannerAdView.mediationRequestId.get(),
                                impressionListener.bannerAdView.usageType.get(),
                                impressionListener.bannerAdView.installationInfo.getInstallationId(),
                                impressionListener.bannerAdView.showCount.get());

                        // These fields are read again from the view's atomic references, so the
                        // two events carry the same values unless another thread changed them in
                        // between.
                        metricsReporter = impressionListener.bannerAdView.metricsReporter;
                        placementId = impressionListener.bannerAdView.placementId.get();
                        adNetwork = impressionListener.bannerAdView.adapterType.get();
                        waterfallInfo = impressionListener.bannerAdView.waterfallInfo.get();
                        gameId = BannerAdView.getGameId(impressionListener.bannerAdView);
                        metricsReporter.onLineItemAdShown(placementId, adNetwork, waterfallInfo, gameId,
                                impressionListener.bannerAdView.adUnitReference,
                                impressionListener.bannerAdView.mediationRequestId.get(),
                                impressionListener.bannerAdView.usageType.get(),
                                impressionListener.bannerAdView.installationInfo.getInstallationId(),
                                impressionListener.bannerAdView.showCount.get());
                        // Bidding banners first get a new random impression id and a millisecond
                        // timestamp string in the shared builder. Non-bidding banners are
                        // published with null impression data by posting action 1.
                        if (impressionListener.bannerAdView.isBidding) {
                            ImpressionData.Builder builder = impressionListener.bannerAdView.impressionDataBuilder;
                            builder.impressionId = UUID.randomUUID().toString();
                            builder.timestamp = String.valueOf(new Date().getTime());
                            UiPoster uiPoster = impressionListener.bannerAdView.uiPoster;
                            uiPoster.postToUiThread(new androidx.core.app.ImpressionPublishRunnable(impressionListener, 16));
                        } else {
                            UiPoster uiPoster = impressionListener.bannerAdView.uiPoster;
                            BannerImpressionRunnable bannerImpressionRunnable = new BannerImpressionRunnable(impressionListener, 1);
                            uiPoster.postToUiThread(bannerImpressionRunnable);
                        }
                    }
                } catch (InterruptedException interruptedException) {
                    // The interrupt flag is restored so the running thread still sees it. No
                    // metrics are sent on this path.
                    q.info("Impression unable to be called.");
                    Thread.currentThread().interrupt();
                }
                break;
            }
            default: {
                // Action 1 publishes an impression for the view's ad unit with null data; action 0
                // posts it to the UI thread.
                ImpressionEventPublisher.publish(this.
                listener.
                    bannerAdView.adUnitReference, (ImpressionData) null);
            }
        }
    }
}
