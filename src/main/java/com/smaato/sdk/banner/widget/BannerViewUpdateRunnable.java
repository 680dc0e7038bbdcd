/*
 * Defers one of two actions on a captured BannerView. Type 0 runs BannerView's static update step
 * and any other type runs its refresh step, each on whatever thread executes run().
 */
package com.smaato.sdk.banner.widget;

public final class BannerViewUpdateRunnable implements Runnable {
    public final BannerView bannerView;
    // Selects which action run() performs
    public final int type;

    public BannerViewUpdateRunnable(BannerView bannerView, int type) {
        this.type = type;
        this.bannerView = bannerView;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                BannerView.performUpdate(this.bannerView);
                return;
            default:
                BannerView.performRefresh(this.bannerView);
                return;
        }
    }
}
