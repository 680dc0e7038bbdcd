package com.smaato.sdk.richmedia.widget;

import android.content.Context;
import android.webkit.WebView;

import com.smaato.sdk.richmedia.mraid.dataprovider.MraidEnvironmentProperties;

/** Stand-in for the Smaato SDK's rich-media web view. */
public class RichMediaWebView extends WebView {
    public boolean clicked;
    public Callback callback;

    public RichMediaWebView(Context context) {
        super(context);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void loadData(String html, MraidEnvironmentProperties environmentProperties) {
        loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
    }

    public interface Callback {
        void handleMraidUrl(String url, boolean clicked);

        void onAdViolation(String type, String message);
    }

    /** The web-view client's callback into its web view. */
    public static class ClientCallback {
        public final RichMediaWebView webView;

        public ClientCallback(RichMediaWebView webView) {
            this.webView = webView;
        }
    }
}
