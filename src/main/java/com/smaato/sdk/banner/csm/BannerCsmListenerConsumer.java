/*
 * Adapts a BannerCsmAdPresenterImpl to Consumer. The type set at construction decides whether
 * accept passes the presenter and value to handleContentView or to dispatchToListener.
 */
package com.smaato.sdk.banner.csm;

import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.csm.CsmAdContentView;
import com.smaato.sdk.core.util.fi.Consumer;

public final class BannerCsmListenerConsumer implements Consumer {

    // Selects what the consumed value is handed to.
    public final int type;
    public final BannerCsmAdPresenterImpl presenter;

    public BannerCsmListenerConsumer(BannerCsmAdPresenterImpl presenter, int type) {
        this.type = type;
        this.presenter = presenter;
    }

    @Override
    public void accept(Object value) {
        // Only 0 takes the content view path; any other type, negative included, casts the value
        // to AdPresenter.Listener, and a value of another class throws ClassCastException.
        switch (type) {
            case 0:
                BannerCsmAdPresenterImpl.handleContentView(presenter, (CsmAdContentView) value);
                return;
            default:
                BannerCsmAdPresenterImpl.dispatchToListener(presenter, (AdPresenter.Listener) value);
                return;
        }
    }
}
