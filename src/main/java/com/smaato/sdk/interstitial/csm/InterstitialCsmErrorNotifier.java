package com.smaato.sdk.interstitial.csm;

import com.smaato.sdk.interstitial.InterstitialError;

/**
 * Posts one presenter failure to its event listener. Kind 0 reports TTL expiry, and any other kind
 * reports INTERNAL_ERROR.
 */
public final class InterstitialCsmErrorNotifier implements Runnable {

    public final InterstitialCsmAdImpl.InterstitialCsmPresenterHolder listener;
    public final int kind;

    public InterstitialCsmErrorNotifier(InterstitialCsmAdImpl.InterstitialCsmPresenterHolder listener, int kind) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                notifyAdTtlExpired();
                break;
            default:
                notifyInternalError();
                break;
        }
    }

    private void notifyInternalError() {
        listener.presenter.eventListener.onAdError(listener.presenter, InterstitialError.INTERNAL_ERROR);
    }

    private void notifyAdTtlExpired() {
        listener.presenter.eventListener.onAdTTLExpired(listener.presenter);
    }

}
