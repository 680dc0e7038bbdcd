/*
 * Runs one banner step chosen by variant. 0 refreshes the view on the calling thread, 1 submits a
 * BannerAdViewRunnable with variant 1 to the view's executor, and any other variant runs the
 * background refresh.
 */
package com.unity3d.mediation;

public final class BannerAdViewActionRunnable implements Runnable {
    // Selects which banner step runs.
    public final int variant;
    public final BannerAdView bannerAdView;

    public BannerAdViewActionRunnable(BannerAdView bannerAdView, int variant) {
        this.variant = variant;
        this.bannerAdView = bannerAdView;
    }

    @Override
    public final void run() {
        switch (variant) {
            case 0:
                BannerAdView.performRefresh(this.bannerAdView);
                return;
            case 1: {
                BannerAdView view = this.bannerAdView;
                // Variant 1 does no work of its own; it only moves the load onto the executor,
                // where BannerAdViewRunnable variant 1 calls performLoadInBackground.
                view.executor.submit(new BannerAdViewRunnable(view, 1));
                return;
            }
            default:
                BannerAdView.performRefreshInBackground(this.bannerAdView);
                return;
        }
    }
}
