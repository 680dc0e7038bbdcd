package com.smaato.sdk.core.webview;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

/** Stand-in for the Smaato SDK's web-view client; its errors go nowhere without an ad server. */
public class BaseWebViewClient {

    public static void reportError(WebResourceError error, WebResourceRequest request, WebViewClientCallback callback) {
    }

    public static void reportHttpError(WebResourceRequest request, WebResourceResponse response, WebViewClientCallback callback) {
    }

    public interface WebViewClientCallback {
        void onRenderProcessGone();
    }
}
