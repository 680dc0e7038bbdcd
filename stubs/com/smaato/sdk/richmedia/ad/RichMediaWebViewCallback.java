package com.smaato.sdk.richmedia.ad;

import com.smaato.sdk.core.flow.Emitter;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;

/** Stand-in for the Smaato SDK's callback of a loading rich-media web view. No MRAID creative runs here, so its events go nowhere. */
public class RichMediaWebViewCallback implements RichMediaWebView.Callback {
    public RichMediaWebViewCallback(RichMediaWebViewLoader loader, RichMediaWebView webView, Emitter emitter) {
    }

    @Override
    public void handleMraidUrl(String url, boolean clicked) {
    }

    @Override
    public void onAdViolation(String type, String message) {
    }
}
