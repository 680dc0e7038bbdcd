/*
 * Sets up the shared CSM presenter builder for interstitial ads. The logger, response parser and
 * interactor provider go to the base class, together with a factory that turns each interactor
 * into an interstitial presenter bound to its matching entry in networkEvents. Note that the base
 * constructor takes these arguments in a different order than this constructor does.
 */
package com.smaato.sdk.interstitial.csm;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.csm.CsmAdInteractor;
import com.smaato.sdk.core.csm.CsmAdObject;
import com.smaato.sdk.core.csm.CsmAdPresenterBuilderImpl;
import com.smaato.sdk.core.csm.CsmAdResponseParser;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.fi.Function;

public final class InterstitialCsmAdPresenterBuilder extends CsmAdPresenterBuilderImpl<InterstitialCsmAdPresenter> {

    public InterstitialCsmAdPresenterBuilder(@NonNull final Function<CsmAdObject, CsmAdInteractor> csmAdInteractorProvider,
                                             @NonNull final Iterable<SMAInterstitialNetworkEvent> networkEvents,
                                             @NonNull final CsmAdResponseParser csmAdResponseParser,
                                             @NonNull final Logger logger) {
        super(logger,
                csmAdResponseParser,
                csmAdInteractorProvider,
                new InterstitialCsmPresenterFactory(networkEvents, logger));
    }
}
