/*
 * Adapts a BannerCsmAdPresenterImpl to Consumer. The type set at construction decides whether
 * accept passes the presenter and value to handleView or to deliverToListener.
 */
package com.smaato.sdk.banner.csm;

import android.view.View;

import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;

public final class BannerCsmViewConsumer implements Consumer {

    // Selects what the consumed value is handed to.
    public final int type;
    public final BannerCsmAdPresenterImpl presenter;

    public BannerCsmViewConsumer(BannerCsmAdPresenterImpl presenter, int type) {
        this.type = type;
        this.presenter = presenter;
    }

    @Override
    public void accept(Object value) {
        // Only 0 treats the value as a View; every other type casts it to AdPresenter.Listener, so
        // a wrong pairing throws ClassCastException.
        switch (type) {
            case 0:
                BannerCsmAdPresenterImpl.handleView(presenter, (View) value);
                return;
            default:
                BannerCsmAdPresenterImpl.deliverToListener(presenter, (AdPresenter.Listener) value);
                return;
        }
    }
}
