package com.smaato.sdk.richmedia.ad;

import com.smaato.sdk.core.flow.Emitter;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;

/** Stand-in for the Smaato SDK's callback of a loading rich-media web view. */
public class a0 implements RichMediaWebView.Callback {
    public final b0 loader;
    public final RichMediaWebView webView;
    public final Emitter emitter;

    public a0(b0 loader, RichMediaWebView webView, Emitter emitter) {
        this.loader = loader;
        this.webView = webView;
        this.emitter = emitter;
    }

    @Override
    public void handleMraidUrl(String url, boolean clicked) {
    }

    @Override
    public void onAdViolation(String type, String message) {
    }
}
