package com.smaato.sdk.interstitial.csm;

import com.smaato.sdk.banner.csm.CallbackDispatcher;
import com.smaato.sdk.core.ad.AdInteractor;
import com.smaato.sdk.core.ad.AdStateMachine;
import com.smaato.sdk.core.ad.BaseAdPresenter;
import com.smaato.sdk.core.csm.CsmAdInteractor;
import com.smaato.sdk.core.csm.CsmAdPresenter;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.Metadata;
import com.smaato.sdk.core.util.Objects;

/** Stand-in for the Smaato SDK's interstitial CSM presenter: its network and listener. */
public class InterstitialCsmAdPresenterImpl extends BaseAdPresenter implements InterstitialCsmAdPresenter {
    public final CsmAdInteractor interactor;
    public final SMAInterstitialNetworkEvent networkEvent;
    public InterstitialCsmAdPresenter.Listener listener;

    public InterstitialCsmAdPresenterImpl(CsmAdInteractor interactor, Logger logger, SMAInterstitialNetworkEvent networkEvent) {
        this.interactor = interactor;
        this.networkEvent = networkEvent;
    }

    @Override
    public void release() {
        Objects.onNotNull(networkEvent, CallbackDispatcher.INTERSTITIAL_DESTROY);
    }

    @Override
    public void onCloseClicked() {
        if (listener != null) {
            listener.onAdClosed(this);
        }
    }

    /** The impression has nothing to send without an ad server. */
    public static void handleImpressionTriggered(InterstitialCsmAdPresenterImpl presenter) {
    }

    public static void handleStateChanged(InterstitialCsmAdPresenterImpl presenter, CsmAdInteractor interactor, Logger logger,
                                          AdStateMachine.State oldState, AdStateMachine.State newState, Metadata metadata) {
        logger.debug(LogDomain.AD, "Interstitial CSM ad state: %s -> %s", oldState, newState);
    }

    public static void handleTtlExpired(InterstitialCsmAdPresenterImpl presenter, AdInteractor interactor) {
        if (presenter.listener != null) {
            presenter.listener.onTTLExpired(presenter);
        }
    }

    public static void informListener(InterstitialCsmAdPresenterImpl presenter, InterstitialCsmAdPresenter.Listener listener) {
        listener.onAdOpened(presenter);
    }

    public static void updateListener(InterstitialCsmAdPresenterImpl presenter, InterstitialCsmAdPresenter.Listener listener) {
        presenter.listener = listener;
    }

    public static void notifyAdLoaded(InterstitialCsmAdPresenterImpl presenter, InterstitialCsmAdPresenter.Listener listener) {
        listener.onAdLoaded(presenter);
    }

    public static void dispatchToCsmListener(InterstitialCsmAdPresenterImpl presenter, CsmAdPresenter.Listener listener) {
        listener.onAdFailedToLoad(presenter);
    }

    /** The presenter's listener on its network adapter's events. */
    public static class InterstitialNetworkEventListener {
        public final InterstitialCsmAdPresenterImpl outer;

        public InterstitialNetworkEventListener(InterstitialCsmAdPresenterImpl outer) {
            this.outer = outer;
        }
    }
}
