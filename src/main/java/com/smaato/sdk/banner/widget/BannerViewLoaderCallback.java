/*
 * Routes a BannerViewLoader's supplier and error callbacks through one class chosen by a type
 * code. get() returns the banner view for type 1 and the load state for any other type, so types 0
 * and 2 supply the same thing. invoke() casts its argument to Throwable. It sends it to the
 * load-error handler for 0, the refresh-error handler for 2, and the general flow-error handler
 * otherwise, including 1.
 */
package com.smaato.sdk.banner.widget;

import com.smaato.sdk.core.flow.Action1;
import com.smaato.sdk.core.util.fi.NullableSupplier;

public final class BannerViewLoaderCallback implements Action1, NullableSupplier {
    public final BannerViewLoader bannerViewLoader;
    // Selects which action get() and invoke() perform
    public final int type;

    public BannerViewLoaderCallback(BannerViewLoader bannerViewLoader, int type) {
        this.type = type;
        this.bannerViewLoader = bannerViewLoader;
    }

    @Override
    public Object get() {
        switch (this.type) {
            case 1:
                return BannerViewLoader.supplyBannerView(this.bannerViewLoader);
            default:
                return BannerViewLoader.supplyLoadState(this.bannerViewLoader);
        }
    }

    @Override
    public void invoke(Object obj) {
        switch (this.type) {
            case 0:
                BannerViewLoader.handleLoadError(this.bannerViewLoader, (Throwable) obj);
                return;
            case 2:
                BannerViewLoader.handleRefreshError(this.bannerViewLoader, (Throwable) obj);
                return;
            default:
                BannerViewLoader.handleFlowError(this.bannerViewLoader, (Throwable) obj);
                return;
        }
    }
}
