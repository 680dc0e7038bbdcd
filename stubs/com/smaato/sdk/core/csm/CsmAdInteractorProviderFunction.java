package com.smaato.sdk.core.csm;

import com.smaato.sdk.core.util.fi.Function;

/** Stand-in for the Smaato SDK's CSM interactor provider. */
public interface CsmAdInteractorProviderFunction extends Function<CsmAdObject, CsmAdInteractor> {
}
