package com.smaato.sdk.core.repository;

import com.smaato.sdk.core.ad.AdLoaderException;
import com.smaato.sdk.core.ad.AdPresenter;

/** Stand-in for the Smaato SDK's ad repository; only its listener is used here. */
public class AdRepository {

    public interface Listener {
        void onAdLoadSuccess(AdTypeStrategy strategy, AdPresenter presenter);

        void onAdLoadError(AdTypeStrategy strategy, AdLoaderException exception);
    }
}
