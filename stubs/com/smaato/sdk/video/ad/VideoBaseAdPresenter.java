package com.smaato.sdk.video.ad;

import com.smaato.sdk.core.ad.AdInteractor;
import com.smaato.sdk.core.ad.BaseAdPresenter;

/** Stand-in for the Smaato SDK's video presenter base; it holds nothing to release and tells no one of expiry. */
public class VideoBaseAdPresenter extends BaseAdPresenter {
    @Override
    public void release() {
    }

    public static void handleTtlExpired(VideoBaseAdPresenter presenter, AdInteractor interactor) {
    }
}
