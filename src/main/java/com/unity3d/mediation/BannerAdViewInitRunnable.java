/*
 * Either queues a background refresh for the banner or destroys it. Variant 0 submits
 * BannerAdViewActionRunnable variant 2 to the view's executor, and every other variant calls
 * performDestroy on the calling thread.
 */
package com.unity3d.mediation;

public final class BannerAdViewInitRunnable implements Runnable {
    // Selects which banner step runs.
    public final int variant;
    public final BannerAdView view;

    public BannerAdViewInitRunnable(BannerAdView view, int variant) {
        this.variant = variant;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (variant) {
            case 0: {
                BannerAdView bannerAdView = this.view;
                // The chain ends in performRefreshInBackground, which runs on the executor and not
                // on the thread that called run.
                bannerAdView.executor.submit(new BannerAdViewActionRunnable(bannerAdView, 2));
                return;
            }
            default:
                BannerAdView.performDestroy(this.view);
                return;
        }
    }
}
