/*
 * Finishes a successful banner load. run moves the shared ad state from LOADING to LOADED, posts a
 * BannerAttachRunnable to the main thread to attach the view, records the load time and schedules
 * the next refresh when the rate is positive. It then stores the request id and refresh count on
 * the banner and counts down its load latch, so a thread waiting on that latch resumes only after
 * the rest of this run has finished.
 */
package com.unity3d.mediation;

import android.os.SystemClock;
import android.view.View;

import com.unity3d.mediation.instantiationservice.v1.proto.Sdk;

public final class BannerLoadCompletionRunnable implements Runnable {
    public final BannerLoader loader;
    public final View view;
    public final com.unity3d.mediation.waterfallservice.Waterfall waterfall;
    public final Sdk.ConfigurationResponse configuration;
    public final AdObjectData request;
    public final com.unity3d.mediation.tracking.WaterfallInfo waterfallInfo;
    public final long refreshRate;
    public final int refreshCount;
    public final String requestId;

    public BannerLoadCompletionRunnable(BannerLoader bannerLoadCompleter, View view,
                                        com.unity3d.mediation.waterfallservice.Waterfall waterfall,
                                        Sdk.ConfigurationResponse configuration, AdObjectData request,
                                        com.unity3d.mediation.tracking.WaterfallInfo waterfallInfo, long refreshRate,
                                        int refreshCount, String requestId) {
        this.loader = bannerLoadCompleter;
        this.view = view;
        this.waterfall = waterfall;
        this.configuration = configuration;
        this.request = request;
        this.waterfallInfo = waterfallInfo;
        this.refreshRate = refreshRate;
        this.refreshCount = refreshCount;
        this.requestId = requestId;
    }

    @Override
    public final void run() {
        // The state only advances from LOADING; any other current state is left unchanged.
        if (this.loader.bannerAdView.adState.get() == AdState.LOADING) {
            this.loader.bannerAdView.adState.set(AdState.LOADED);
        }
        // Attaching is posted, not run here, because Android view changes must happen on the main
        // thread, so the attach may occur after this method returns.
        this.loader.bannerAdView.mainThread.post(new BannerAttachRunnable(this.loader, this.view, this.waterfall, this.configuration, this.request, this.waterfallInfo, this.refreshRate, this.refreshCount));
        // elapsedRealtime counts from boot, including sleep, so the stamp is unaffected by changes
        // to the wall clock.
        this.loader.bannerAdView.lastLoadTime = SystemClock.elapsedRealtime();
        // A positive value schedules the next refresh.
        if (this.refreshRate > 0L) {
            BannerAdView bannerAdView = this.loader.bannerAdView;
            BannerLoadRunnable refreshTask = new BannerLoadRunnable(this.loader, this.waterfall, this.configuration, this.request, this.waterfallInfo, this.refreshRate);
            // The timer is created once and reused: later completions only reschedule it with the
            // new rate, and the task built just above is used only when the timer is first
            // created.
            if (bannerAdView.refreshTimer == null) {
                bannerAdView.refreshTimer = new ResumeDelayedTask(bannerAdView.lifecycleTracker, refreshTask);
            }
            bannerAdView.refreshTimer.schedule(this.refreshRate);
        }
        this.loader.bannerAdView.requestId.set(this.requestId);
        this.loader.bannerAdView.refreshCount.set(this.refreshCount);
        // Counting down last means any waiter sees requestId and refreshCount already updated.
        this.loader.bannerAdView.loadLatch.countDown();
    }
}
