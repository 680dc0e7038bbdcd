package com.smaato.sdk.image.ad;

import com.smaato.sdk.core.di.DiConstructor;

/**
 * Stand-in for the Smaato SDK's DiImageAdLayer: each layer factory gives what the container holds for it.
 */
public final class DiImageAdLayer {
    public static Object d(DiConstructor diConstructor) {
        return diConstructor.get(DiImageAdLayer.class, "d");
    }

    public static Object f(DiConstructor diConstructor) {
        return diConstructor.get(DiImageAdLayer.class, "f");
    }
}
