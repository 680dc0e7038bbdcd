package com.smaato.sdk.image.ad;

/** Stand-in for the Smaato SDK's image ad interactor. No ad server here, so failures are not reported. */
public class ImageAdInteractor {
    public static void handleException(ImageAdInteractor interactor, Exception exception) {
    }

    public static void handleAdQualityViolation(ImageAdInteractor interactor, Exception exception) {
    }

    public interface Callback {
        void onImpressionTriggered();
    }
}
