/*
 * Relays a show or click event to the interstitial's show listener on whatever thread runs it.
 * Action 0 calls onInterstitialShowed, and any other value calls onInterstitialClicked, each with
 * the tracker's interstitial ad.
 */
package com.unity3d.mediation;

public final class InterstitialCallbackTask implements Runnable {

    public final int action;
    public final InterstitialAdTracker callbacks;

    public InterstitialCallbackTask(InterstitialAdTracker callbacks, int n) {
        this.action = n;
        this.callbacks = callbacks;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0: {
                callbacks.
                    showListener.onInterstitialShowed(callbacks.interstitialAd);
                break;
            }
            default: {
                callbacks.
                    showListener.onInterstitialClicked(callbacks.interstitialAd);
            }
        }
    }
}
