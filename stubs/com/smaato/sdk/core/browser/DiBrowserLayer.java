package com.smaato.sdk.core.browser;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

/**
 * Stand-in for the Smaato SDK's DiBrowserLayer: each layer factory gives what the container holds for it; registering records nothing.
 */
public final class DiBrowserLayer {
    public static Object a(DiConstructor diConstructor) {
        return diConstructor.get(DiBrowserLayer.class, "a");
    }

    public static Object d(DiConstructor diConstructor) {
        return diConstructor.get(DiBrowserLayer.class, "d");
    }

    public static Object f(DiConstructor diConstructor) {
        return diConstructor.get(DiBrowserLayer.class, "f");
    }

    public static Object g(DiConstructor diConstructor) {
        return diConstructor.get(DiBrowserLayer.class, "g");
    }

    public static void registerBrowserLayer(DiRegistry registry) {
    }
}
