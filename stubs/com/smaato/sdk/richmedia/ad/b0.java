package com.smaato.sdk.richmedia.ad;

import android.content.Context;

import com.smaato.sdk.richmedia.widget.RichMediaWebView;

/** Stand-in for the Smaato SDK's rich-media web-view loader: context, web-view factory and ad space. */
public class b0 {
    public final Context a;
    public final WebViewFactory c;
    public final String d;

    public b0(Context a, WebViewFactory c, String d) {
        this.a = a;
        this.c = c;
        this.d = d;
    }

    public interface WebViewFactory {
        RichMediaWebView create(Context context);
    }
}
