package com.smaato.sdk.interstitial.csm;

import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.csm.CsmAdPresenter;

/** Stand-in for the Smaato SDK's interstitial CSM presenter. */
public interface InterstitialCsmAdPresenter extends CsmAdPresenter, InterstitialAdPresenter {

    interface Listener extends CsmAdPresenter.Listener<InterstitialCsmAdPresenter> {
        void onAdOpened(InterstitialCsmAdPresenter presenter);

        void onAdClosed(InterstitialCsmAdPresenter presenter);

        void onTTLExpired(InterstitialCsmAdPresenter presenter);
    }
}
