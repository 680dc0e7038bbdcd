package com.smaato.sdk.core.ad;

/** Stand-in for the Smaato SDK's presenter builder; only its listener type is used here. */
public interface AdPresenterBuilder {

    interface Listener {
    }
}
