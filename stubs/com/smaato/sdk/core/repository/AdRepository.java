package com.smaato.sdk.core.repository;

import com.smaato.sdk.core.ad.AdLoaderException;

/** Stand-in for the Smaato SDK's ad repository; only its listener is used here. */
public class AdRepository {

    public interface Listener {
        void onAdLoadError(AdTypeStrategy strategy, AdLoaderException exception);
    }
}
