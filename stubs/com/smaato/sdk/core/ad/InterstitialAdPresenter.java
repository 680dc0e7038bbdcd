package com.smaato.sdk.core.ad;

/** Stand-in for the Smaato SDK's interstitial presenter. */
public interface InterstitialAdPresenter extends AdPresenter {
    void onCloseClicked();

    interface Listener extends AdPresenter.Listener<InterstitialAdPresenter> {
        void onOpen(InterstitialAdPresenter presenter);

        void onClose(InterstitialAdPresenter presenter);
    }
}
