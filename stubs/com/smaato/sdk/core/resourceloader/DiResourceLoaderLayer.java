package com.smaato.sdk.core.resourceloader;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

/**
 * Stand-in for the Smaato SDK's DiResourceLoaderLayer: each layer factory gives what the container holds for it; registering records nothing.
 */
public final class DiResourceLoaderLayer {
    public static Object b(DiConstructor diConstructor) {
        return diConstructor.get(DiResourceLoaderLayer.class, "b");
    }

    public static Object c(DiConstructor diConstructor) {
        return diConstructor.get(DiResourceLoaderLayer.class, "c");
    }

    public static Object d(DiConstructor diConstructor) {
        return diConstructor.get(DiResourceLoaderLayer.class, "d");
    }

    public static void registerResourceLoader(DiRegistry registry) {
    }
}
