/*
 * Builds banner presenters through the shared CSM presenter builder. The constructor passes the
 * logger, parser and interactor factory on to the base class. It also wraps the network events,
 * tracker creator and logger in a BannerCsmAdPresenterFactory for the base class to use.
 */
package com.smaato.sdk.banner.csm;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.csm.CsmAdInteractor;
import com.smaato.sdk.core.csm.CsmAdObject;
import com.smaato.sdk.core.csm.CsmAdPresenterBuilderImpl;
import com.smaato.sdk.core.csm.CsmAdResponseParser;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.tracker.VisibilityTrackerCreator;
import com.smaato.sdk.core.util.fi.Function;

public final class BannerCsmAdPresenterBuilder extends CsmAdPresenterBuilderImpl<BannerCsmAdPresenter> {

    public BannerCsmAdPresenterBuilder(@NonNull Function<CsmAdObject, CsmAdInteractor> csmAdInteractorFactory,
                                       @NonNull VisibilityTrackerCreator visibilityTrackerCreator,
                                       @NonNull Iterable<SMABannerNetworkEvent> networkEvents,
                                       @NonNull CsmAdResponseParser csmAdResponseParser,
                                       @NonNull Logger logger) {
        // The base constructor takes the logger first and the parser before the interactor
        // factory, which is not this constructor's parameter order, so arguments must not be
        // swapped by position.
        super(logger, csmAdResponseParser, csmAdInteractorFactory,
                new BannerCsmAdPresenterFactory(networkEvents, visibilityTrackerCreator, logger));
    }
}
