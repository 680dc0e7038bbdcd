package com.smaato.sdk.nativead.model.ub;

import com.smaato.sdk.core.UbErrorReporting;
import com.smaato.sdk.core.ad.AdLoaderException;

/** Stand-in for the Smaato SDK's native unified-bidding source. */
public class UBRemoteSource {

    public static void reportLoadError(AdLoaderException exception, UbErrorReporting.Param param, UbErrorReporting reporting) {
        reporting.report(exception.getErrorType(), param);
    }
}
