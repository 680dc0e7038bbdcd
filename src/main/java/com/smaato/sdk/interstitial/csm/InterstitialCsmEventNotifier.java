/*
 * Runnable that reports a user event to the event listener of the presenter in the holder: kind 0
 * reports the ad as opened, and any other kind reports a click. The presenter is read from the
 * holder when run executes.
 */
package com.smaato.sdk.interstitial.csm;

public final class InterstitialCsmEventNotifier implements Runnable {

    public final InterstitialCsmAdImpl.InterstitialCsmPresenterHolder holder;
    public final int kind;

    public InterstitialCsmEventNotifier(InterstitialCsmAdImpl.InterstitialCsmPresenterHolder holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                notifyAdOpened();
                break;
            default:
                notifyAdClicked();
                break;
        }
    }

    private void notifyAdClicked() {
        holder.presenter.eventListener.onAdClicked(holder.presenter);
    }

    private void notifyAdOpened() {
        holder.presenter.eventListener.onAdOpened(holder.presenter);
    }
}
