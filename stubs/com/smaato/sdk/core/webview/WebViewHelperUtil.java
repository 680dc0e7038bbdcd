package com.smaato.sdk.core.webview;

import android.webkit.WebView;

/** Stand-in for the Smaato SDK's web-view helpers. */
public class WebViewHelperUtil {

    public static void resetAndDestroyWebViewSafely(WebView webView) {
        webView.stopLoading();
        webView.destroy();
    }
}
