package com.smaato.sdk.core.browser;

import com.smaato.sdk.core.log.Logger;

/** Stand-in for the Smaato SDK's in-app browser presenter. */
public class BrowserPresenter {
    public BrowserModel browserModel;
    public BrowserView browserView;
    public UrlHandler urlHandler;
    public Object listener;
    public Logger logger;

    /** The browser goes on to the URL. */
    public void redirectToUrl(String url) {
        browserModel.url = url;
        if (browserModel.webView != null) {
            browserModel.webView.loadUrl(url);
        }
    }

    /** The browser model's callback into this presenter. */
    public static class Callback {
        public final BrowserPresenter presenter;

        public Callback(BrowserPresenter presenter) {
            this.presenter = presenter;
        }
    }

    public interface UrlHandler {
        void handleUrl(String url);
    }
}
