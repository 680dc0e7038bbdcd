package com.smaato.sdk.interstitial.csm;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.csm.CsmAdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;

/**
 * Mode 0 reports a load to any CSM listener. Other modes report TTL expiry and require an
 * InterstitialCsmAdPresenter.Listener because of the cast.
 */
public final class InterstitialCsmAdEventConsumer implements Consumer<CsmAdPresenter.Listener> {

    public final InterstitialCsmAdPresenterImpl.InterstitialCsmPresenterWrapper listener;
    public final int mode;

    public InterstitialCsmAdEventConsumer(InterstitialCsmAdPresenterImpl.InterstitialCsmPresenterWrapper listener, int mode) {
        this.mode = mode;
        this.listener = listener;
    }

    @Override
    public void accept(@NonNull CsmAdPresenter.Listener instance) {
        switch (mode){
            case 0:
                instance.onAdLoaded(listener.presenter);
                break;
            default:
                ((InterstitialCsmAdPresenter.Listener) instance).onTTLExpired(listener.presenter);
                break;
        }

    }
}
