package com.smaato.sdk.richmedia.widget;

import android.content.Context;
import android.widget.FrameLayout;

import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.richmedia.mraid.presenter.ResizeParams;

/**
 * Stand-in for the Smaato SDK's rich-media ad view. No MRAID creative runs here, so its web-view
 * events go nowhere.
 */
public class RichMediaAdContentView extends FrameLayout {
    public RichMediaAdContentView(Context context) {
        super(context);
    }

    /** The stand-in view draws no progress indicator. */
    public void showProgressIndicator(boolean show) {
    }

    public void destroy() {
        removeAllViews();
    }

    public static void handleWebViewUrl(RichMediaAdContentView view, RichMediaWebView webView, Callback callback, String url) {
    }

    public static void handleWebViewCommand(RichMediaAdContentView view, RichMediaWebView webView, Callback callback, String command) {
    }

    public static void handleResize(RichMediaAdContentView view, RichMediaWebView webView, ResizeParams params) {
    }

    public static void handleCallbackEvent(RichMediaAdContentView view, Callback callback, Whatever whatever) {
    }

    public static void forwardCallbackEvent(RichMediaAdContentView view, Callback callback, Whatever whatever) {
    }

    public interface Callback {
    }
}
