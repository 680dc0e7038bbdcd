package com.smaato.sdk.core.ad;

/** Stand-in for the Smaato SDK's presenter builder; only its listener is used here. */
public interface AdPresenterBuilder {

    interface Listener {
        void onAdPresenterBuildSuccess(AdPresenter presenter);

        void onAdPresenterBuildError(Throwable error);
    }
}
