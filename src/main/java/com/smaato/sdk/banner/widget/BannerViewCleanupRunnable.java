/*
 * Defers one of two actions on a captured BannerView. Type 0 runs BannerView's static cleanup, and
 * any other type removes all child views from the banner directly.
 */
package com.smaato.sdk.banner.widget;

public final class BannerViewCleanupRunnable implements Runnable {
    public final BannerView bannerView;
    // Selects which action run() performs
    public final int type;

    public BannerViewCleanupRunnable(BannerView bannerView, int type) {
        this.type = type;
        this.bannerView = bannerView;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                BannerView.performCleanup(this.bannerView);
                return;
            default:
                this.bannerView.removeAllViews();
                return;
        }
    }
}
