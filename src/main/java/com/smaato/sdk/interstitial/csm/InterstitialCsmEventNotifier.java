package com.smaato.sdk.interstitial.csm;

/**
 * Posts one presenter event to the presenter's event listener. Kind 0 reports the ad opened, and
 * any other kind reports a click.
 */
public final class InterstitialCsmEventNotifier implements Runnable {

    public final InterstitialCsmAdImpl.InterstitialCsmPresenterHolder listener;
    public final int kind;

    public InterstitialCsmEventNotifier(InterstitialCsmAdImpl.InterstitialCsmPresenterHolder listener, int kind) {
        this.kind = kind;
        this.listener = listener;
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
        listener.presenter.eventListener.onAdClicked(listener.presenter);
    }

    private void notifyAdOpened() {
        listener.presenter.eventListener.onAdOpened(listener.presenter);
    }
}
