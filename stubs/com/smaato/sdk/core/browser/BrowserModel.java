package com.smaato.sdk.core.browser;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.smaato.sdk.core.log.Logger;

/** Stand-in for the Smaato SDK's in-app browser model. */
public class BrowserModel {
    public String url;
    public Logger logger;
    public WebView webView;
    public SmaatoCookieManager cookieManager;

    public interface Callback {
        void onHttpError(WebResourceRequest request, WebResourceResponse response);
    }
}
