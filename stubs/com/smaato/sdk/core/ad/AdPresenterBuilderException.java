package com.smaato.sdk.core.ad;

/** Stand-in for the Smaato SDK's presenter-build failure. */
public class AdPresenterBuilderException extends Exception {
}
