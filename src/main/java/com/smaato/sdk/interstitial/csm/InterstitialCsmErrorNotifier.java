/*
 * Runnable that reports one of two outcomes to the event listener of the presenter in the holder:
 * kind 0 reports TTL expiry, and any other kind reports an internal error.
 */
package com.smaato.sdk.interstitial.csm;

import com.smaato.sdk.interstitial.InterstitialError;

public final class InterstitialCsmErrorNotifier implements Runnable {

    public final InterstitialCsmAdImpl.InterstitialCsmPresenterHolder holder;
    public final int kind;

    public InterstitialCsmErrorNotifier(InterstitialCsmAdImpl.InterstitialCsmPresenterHolder holder, int kind) {
        this.kind = kind;
        this.holder = holder;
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
        // holder.presenter is read when run executes, not at construction, so the call goes to
        // whatever presenter the holder has at that moment.
        holder.presenter.eventListener.onAdError(holder.presenter, InterstitialError.INTERNAL_ERROR);
    }

    private void notifyAdTtlExpired() {
        holder.presenter.eventListener.onAdTTLExpired(holder.presenter);
    }

}
