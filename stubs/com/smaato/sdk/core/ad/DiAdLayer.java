package com.smaato.sdk.core.ad;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

/**
 * Stand-in for the Smaato SDK's DiAdLayer: each layer factory gives what the container holds for it; registering records nothing.
 */
public final class DiAdLayer {
    public static Object c(DiConstructor diConstructor) {
        return diConstructor.get(DiAdLayer.class, "c");
    }

    public static Object d(DiConstructor diConstructor) {
        return diConstructor.get(DiAdLayer.class, "d");
    }

    public static Object e(DiConstructor diConstructor) {
        return diConstructor.get(DiAdLayer.class, "e");
    }

    public static Object g(DiConstructor diConstructor) {
        return diConstructor.get(DiAdLayer.class, "g");
    }

    public static Object h(DiConstructor diConstructor) {
        return diConstructor.get(DiAdLayer.class, "h");
    }

    public static Object i(DiConstructor diConstructor) {
        return diConstructor.get(DiAdLayer.class, "i");
    }

    public static Object l(DiConstructor diConstructor) {
        return diConstructor.get(DiAdLayer.class, "l");
    }

    public static Object m(DiConstructor diConstructor) {
        return diConstructor.get(DiAdLayer.class, "m");
    }

    public static Object n(DiConstructor diConstructor) {
        return diConstructor.get(DiAdLayer.class, "n");
    }

    public static Object o(DiConstructor diConstructor) {
        return diConstructor.get(DiAdLayer.class, "o");
    }

    public static Object r(DiConstructor diConstructor) {
        return diConstructor.get(DiAdLayer.class, "r");
    }

    public static void registerAdLayer(DiRegistry registry) {
    }
}
