package com.smaato.sdk.core.network;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

/**
 * Stand-in for the Smaato SDK's DiNetworkLayer: each layer factory gives what the container holds for it; registering records nothing.
 */
public final class DiNetworkLayer {
    public static Object a(DiConstructor diConstructor) {
        return diConstructor.get(DiNetworkLayer.class, "a");
    }

    public static Object c(DiConstructor diConstructor) {
        return diConstructor.get(DiNetworkLayer.class, "c");
    }

    public static Object d(DiConstructor diConstructor) {
        return diConstructor.get(DiNetworkLayer.class, "d");
    }

    public static Object f(DiConstructor diConstructor) {
        return diConstructor.get(DiNetworkLayer.class, "f");
    }

    public static Object h(DiConstructor diConstructor) {
        return diConstructor.get(DiNetworkLayer.class, "h");
    }

    public static Object i(DiConstructor diConstructor) {
        return diConstructor.get(DiNetworkLayer.class, "i");
    }

    public static void registerNetworkLayer(DiRegistry registry) {
    }
}
