package com.smaato.sdk.core.webview;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

/**
 * Stand-in for the Smaato SDK's DiWebViewLayer: each layer factory gives what the container holds for it; registering records nothing.
 */
public final class DiWebViewLayer {
    public static Object c(DiConstructor diConstructor) {
        return diConstructor.get(DiWebViewLayer.class, "c");
    }

    public static void registerWebViewLayer(DiRegistry registry) {
    }
}
