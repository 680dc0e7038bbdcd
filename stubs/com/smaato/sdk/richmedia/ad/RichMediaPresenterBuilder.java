package com.smaato.sdk.richmedia.ad;

import android.util.Log;

import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.AdPresenterBuilder;
import com.smaato.sdk.core.api.ApiAdResponse;
import com.smaato.sdk.core.api.SomaApiContext;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;

/** Stand-in for the Smaato SDK's rich-media presenter builder steps. */
public class RichMediaPresenterBuilder {

    /** The response goes on to the web-view step. */
    public static Object forwardResponse(RichMediaPresenterBuilder builder, SomaApiContext somaApiContext, RichMediaAdResponse response) {
        return response;
    }

    /** The loaded web view goes on to the presenter step. */
    public static Object forwardWebView(RichMediaPresenterBuilder builder, SomaApiContext somaApiContext, RichMediaAdResponse response, RichMediaWebView webView) {
        return webView;
    }

    /** The builder's listener hears of the failure. */
    public static void notifyBuildError(RichMediaPresenterBuilder builder, AdPresenterBuilder.Listener listener, Throwable error) {
        listener.onAdPresenterBuildError(error);
    }

    /** The builder's listener gets the presenter. */
    public static void notifyBuildSuccess(RichMediaPresenterBuilder builder, AdPresenterBuilder.Listener listener, AdPresenter presenter) {
        listener.onAdPresenterBuildSuccess(presenter);
    }

    /** A response whose web view failed to load is only logged. */
    public static void logLoadFailure(RichMediaPresenterBuilder builder, ApiAdResponse response, Throwable error) {
        Log.w("RichMediaAdPresenter", "rich media ad failed to load", error);
    }
}
