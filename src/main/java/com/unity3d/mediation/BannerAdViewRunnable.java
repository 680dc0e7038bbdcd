/*
 * Starts a banner load, calling performLoad for variant 0 and performLoadInBackground for any
 * other; BannerAdViewActionRunnable variant 1 submits the second form to the view's executor.
 */
package com.unity3d.mediation;

public final class BannerAdViewRunnable implements Runnable {
    // Selects which banner step runs.
    public final int variant;
    public final BannerAdView bannerAdView;

    public BannerAdViewRunnable(BannerAdView bannerAdView, int variant) {
        this.variant = variant;
        this.bannerAdView = bannerAdView;
    }

    @Override
    public final void run() {
        switch (variant) {
            case 0:
                BannerAdView.performLoad(this.bannerAdView);
                return;
            default:
                BannerAdView.performLoadInBackground(this.bannerAdView);
                return;
        }
    }
}
