/*
 * Routes a TTL expiry from an ad interactor to the presenter captured at construction. Type 0 goes
 * to BannerCsmAdPresenterImpl.handleTtlExpired, and every other type goes to
 * VideoBaseAdPresenter.handleTtlExpired.
 */
package com.smaato.sdk.banner.csm;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.ad.AdInteractor;
import com.smaato.sdk.core.ad.BaseAdPresenter;
import com.smaato.sdk.video.ad.VideoBaseAdPresenter;

public final class TtlExpiredListener implements AdInteractor.TtlListener {

    // Selects which presenter type handles the expiry.
    public final int type;
    /**
     * Stored as Object though the constructor takes a BaseAdPresenter; onTTLExpired casts it to
     * the class its type selects, throwing ClassCastException on a mismatch.
     */
    @NonNull
    public final Object presenter;

    public TtlExpiredListener(@NonNull BaseAdPresenter presenter, int type) {
        this.type = type;
        this.presenter = presenter;
    }

    @Override
    public void onTTLExpired(AdInteractor interactor) {
        switch (type) {
            case 0:
                BannerCsmAdPresenterImpl.handleTtlExpired((BannerCsmAdPresenterImpl) presenter, interactor);
                return;
            default:
                VideoBaseAdPresenter.handleTtlExpired((VideoBaseAdPresenter) presenter, interactor);
                return;
        }
    }
}
