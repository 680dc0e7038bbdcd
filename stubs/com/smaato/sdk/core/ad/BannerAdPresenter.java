package com.smaato.sdk.core.ad;

/** Stand-in for the Smaato SDK's banner presenter. */
public interface BannerAdPresenter extends AdPresenter {

    interface Listener extends AdPresenter.Listener<BannerAdPresenter> {
        void onAdExpanded(BannerAdPresenter presenter);

        void onAdResized();
    }
}
