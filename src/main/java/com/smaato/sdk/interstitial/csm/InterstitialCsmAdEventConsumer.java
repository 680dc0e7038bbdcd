/*
 * Sends one of two events to a CSM presenter listener, chosen by mode: 0 reports that the ad
 * loaded, and any other value reports TTL expiry. In both cases it passes the network listener's
 * outer value.
 */
package com.smaato.sdk.interstitial.csm;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.csm.CsmAdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;

public final class InterstitialCsmAdEventConsumer implements Consumer<CsmAdPresenter.Listener> {

    public final InterstitialCsmAdPresenterImpl.InterstitialNetworkEventListener listener;
    public final int mode;

    public InterstitialCsmAdEventConsumer(InterstitialCsmAdPresenterImpl.InterstitialNetworkEventListener listener, int mode) {
        this.mode = mode;
        this.listener = listener;
    }

    @Override
    public void accept(@NonNull CsmAdPresenter.Listener instance) {
        switch (mode){
            case 0:
                instance.onAdLoaded(listener.outer);
                break;
            default:
                ((InterstitialCsmAdPresenter.Listener) instance).onTTLExpired(listener.outer);
                break;
        }

    }
}
