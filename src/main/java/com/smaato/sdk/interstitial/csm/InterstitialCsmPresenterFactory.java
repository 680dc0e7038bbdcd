/*
 * Builds an interstitial presenter for each CSM interactor and attaches the network event whose
 * name matches the interactor's ad network. The event lookup uses the matcher in mode 0, so the
 * comparison ignores case.
 */
package com.smaato.sdk.interstitial.csm;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.csm.CsmAdInteractor;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.collections.Iterables;
import com.smaato.sdk.core.util.fi.Function;

public final class InterstitialCsmPresenterFactory implements Function<CsmAdInteractor, InterstitialCsmAdPresenter> {

    public final Iterable<SMAInterstitialNetworkEvent> networkEvents;
    public final Logger logger;

    public InterstitialCsmPresenterFactory(Iterable<SMAInterstitialNetworkEvent> networkEvents,
                                           Logger logger) {
        this.networkEvents = networkEvents;
        this.logger = logger;
    }

    @NonNull
    @Override
    public InterstitialCsmAdPresenter apply(@NonNull CsmAdInteractor csmAdInteractor) {
        // A custom CSM network is matched by its class name and any other network by its name. So
        // the event's network name must equal the class name for custom networks.
        String adNetwork =  csmAdInteractor.getAdObject().getNetwork().isCustomCsmNetwork() ?
                csmAdInteractor.getAdObject().getNetwork().getClassName() :
                csmAdInteractor.getAdObject().getNetwork().getName();
        // The matcher's mode 0 casts each element to SMAInterstitialNetworkEvent before comparing
        // its network name.
        SMAInterstitialNetworkEvent event = (SMAInterstitialNetworkEvent)
                Iterables.filterFirst(networkEvents, new InterstitialCsmNetworkEventMatcher(adNetwork, 0));
        return new InterstitialCsmAdPresenterImpl(
                csmAdInteractor,
                logger,
                event
        );
    }
}
