package com.smaato.sdk.nativead.viewmodel;

import com.smaato.sdk.nativead.NativeAdResponse;

/** Stand-in for the Smaato SDK's native ad view model: the response or the failure. */
public class NativeAdViewModel {
    public NativeAdResponse response;
    public Throwable error;

    public static void handleResponse(NativeAdViewModel viewModel, NativeAdResponse response) {
        viewModel.response = response;
    }

    public static void handleError(NativeAdViewModel viewModel, Throwable error) {
        viewModel.error = error;
    }
}
