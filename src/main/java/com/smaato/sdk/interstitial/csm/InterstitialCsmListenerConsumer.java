/*
 * Applies one of two static presenter operations to an interstitial listener: mode 0 calls
 * informListener, and any other value calls updateListener. Both operations receive the same
 * presenter captured at construction, paired with the listener given to accept.
 */
package com.smaato.sdk.interstitial.csm;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.util.fi.Consumer;

public final class InterstitialCsmListenerConsumer implements Consumer<InterstitialCsmAdPresenter.Listener> {

    public final InterstitialCsmAdPresenterImpl presenter;
    public final int mode;

    public InterstitialCsmListenerConsumer(InterstitialCsmAdPresenterImpl presenter, int mode) {
        this.mode = mode;
        this.presenter = presenter;
    }

    @Override
    public void accept(@NonNull InterstitialCsmAdPresenter.Listener listener) {
        switch (mode) {
            case 0:
                InterstitialCsmAdPresenterImpl.informListener(presenter, listener);
                break;
            default:
                InterstitialCsmAdPresenterImpl.updateListener(presenter,listener);
                break;
        }

    }
}
