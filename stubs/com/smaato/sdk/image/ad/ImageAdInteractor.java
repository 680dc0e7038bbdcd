package com.smaato.sdk.image.ad;

/** Stand-in for the Smaato SDK's image ad interactor: the last failure it was handed. */
public class ImageAdInteractor {
    public Exception lastException;

    public static void handleException(ImageAdInteractor interactor, Exception exception) {
        interactor.lastException = exception;
    }

    public static void handleAdQualityViolation(ImageAdInteractor interactor, Exception exception) {
        interactor.lastException = exception;
    }

    public interface Callback {
        void onImpressionTriggered();
    }
}
