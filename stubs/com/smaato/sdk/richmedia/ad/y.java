package com.smaato.sdk.richmedia.ad;

import com.smaato.sdk.core.ad.AdPresenterBuilder;
import com.smaato.sdk.core.api.SomaApiContext;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;

/** Stand-in for the Smaato SDK's rich-media presenter builder steps. */
public class y {

    /** The response goes on to the web-view step. */
    public static Object h(y builder, SomaApiContext somaApiContext, RichMediaAdResponse response) {
        return response;
    }

    /** The loaded web view goes on to the presenter step. */
    public static Object c(y builder, SomaApiContext somaApiContext, RichMediaAdResponse response, RichMediaWebView webView) {
        return webView;
    }

    /** The builder's listener has no failure event here. */
    public static void g(y builder, AdPresenterBuilder.Listener listener, Throwable error) {
    }
}
