package com.smaato.sdk.richmedia.ad;

import android.content.Context;

import com.smaato.sdk.richmedia.widget.RichMediaWebView;

/** Stand-in for the Smaato SDK's rich-media web-view loader: context, web-view factory and ad space. */
public class RichMediaWebViewLoader {
    public final Context context;
    public final WebViewFactory webViewFactory;
    public final String adSpaceId;

    public RichMediaWebViewLoader(Context context, WebViewFactory webViewFactory, String adSpaceId) {
        this.context = context;
        this.webViewFactory = webViewFactory;
        this.adSpaceId = adSpaceId;
    }

    public interface WebViewFactory {
        RichMediaWebView create(Context context);
    }
}
