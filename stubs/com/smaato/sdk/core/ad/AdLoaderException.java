package com.smaato.sdk.core.ad;

/** Stand-in for the Smaato SDK's ad-load failure. */
public class AdLoaderException extends Exception {
    public final AdLoader.Error errorType;

    public AdLoaderException(AdLoader.Error errorType, Exception cause) {
        super(cause);
        this.errorType = errorType;
    }

    public AdLoader.Error getErrorType() {
        return errorType;
    }
}
