/*
 * Binds a BannerViewLoader to a type code so that one object can serve as both a NullableSupplier
 * and an Action1 in the loader's flow. Both methods share the type: 0 pairs supplying and handling
 * an ad presenter, and any other value pairs supplying and handling an ad request. invoke() casts
 * its argument to match, so an instance must receive only the object class its code expects.
 */
package com.smaato.sdk.banner.widget;

import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.AdRequest;
import com.smaato.sdk.core.flow.Action1;
import com.smaato.sdk.core.util.fi.NullableSupplier;

public final class BannerViewLoaderAdapter implements Action1, NullableSupplier {
    public final BannerViewLoader bannerViewLoader;
    // Selects which action get() and invoke() perform
    public final int type;

    public BannerViewLoaderAdapter(BannerViewLoader bannerViewLoader, int type) {
        this.type = type;
        this.bannerViewLoader = bannerViewLoader;
    }

    @Override
    public Object get() {
        switch (this.type) {
            case 0:
                return BannerViewLoader.supplyAdPresenter(this.bannerViewLoader);
            default:
                return BannerViewLoader.supplyAdRequest(this.bannerViewLoader);
        }
    }

    @Override
    public void invoke(Object obj) {
        switch (this.type) {
            case 0:
                BannerViewLoader.handleAdPresenter(this.bannerViewLoader, (AdPresenter) obj);
                return;
            default:
                BannerViewLoader.handleAdRequest(this.bannerViewLoader, (AdRequest) obj);
                return;
        }
    }
}
