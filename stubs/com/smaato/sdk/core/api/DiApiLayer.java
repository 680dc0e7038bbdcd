package com.smaato.sdk.core.api;

import com.smaato.sdk.core.di.DiConstructor;

/**
 * Stand-in for the Smaato SDK's DiApiLayer: each layer factory gives what the container holds for it.
 */
public final class DiApiLayer {
    public static Object c(DiConstructor diConstructor) {
        return diConstructor.get(DiApiLayer.class, "c");
    }

    public static Object e(DiConstructor diConstructor) {
        return diConstructor.get(DiApiLayer.class, "e");
    }

    public static Object f(DiConstructor diConstructor) {
        return diConstructor.get(DiApiLayer.class, "f");
    }
}
