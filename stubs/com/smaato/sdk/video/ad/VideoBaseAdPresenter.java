package com.smaato.sdk.video.ad;

import com.smaato.sdk.core.ad.AdInteractor;
import com.smaato.sdk.core.ad.BaseAdPresenter;

/** Stand-in for the Smaato SDK's video presenter base. */
public class VideoBaseAdPresenter extends BaseAdPresenter {
    public boolean expired;

    @Override
    public void release() {
    }

    public static void handleTtlExpired(VideoBaseAdPresenter presenter, AdInteractor interactor) {
        presenter.expired = true;
    }
}
