package com.smaato.sdk.core.csm;

import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.fi.Function;

import java.util.Map;

/**
 * Stand-in for the Smaato SDK's CSM presenter builder core: an ad object becomes an interactor,
 * and the interactor a presenter.
 */
public class CsmAdPresenterBuilderImpl<P extends CsmAdPresenter> implements CsmAdPresenterBuilder {
    public final Function<CsmAdObject, CsmAdInteractor> interactorFactory;
    public final Function<CsmAdInteractor, P> presenterFactory;

    public CsmAdPresenterBuilderImpl(Logger logger, CsmAdResponseParser csmAdResponseParser,
                                     Function<CsmAdObject, CsmAdInteractor> interactorFactory,
                                     Function<CsmAdInteractor, P> presenterFactory) {
        this.interactorFactory = interactorFactory;
        this.presenterFactory = presenterFactory;
    }

    public P buildAdPresenter(CsmAdObject adObject) {
        return presenterFactory.apply(interactorFactory.apply(adObject));
    }

    public static void requestPassbackUrl(CsmAdObject adObject, PassbackUrlRequestListener listener) {
        listener.onCallPassbackUrl(adObject.getPassback());
    }

    public static void putEntry(Map map, String entry) {
        map.put(entry, entry);
    }
}
