package com.smaato.sdk.core.datacollector;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

/**
 * Stand-in for the Smaato SDK's DiDataCollectorLayer: each layer factory gives what the container holds for it; registering records nothing.
 */
public final class DiDataCollectorLayer {
    public static Object a(DiConstructor diConstructor) {
        return diConstructor.get(DiDataCollectorLayer.class, "a");
    }

    public static Object c(DiConstructor diConstructor) {
        return diConstructor.get(DiDataCollectorLayer.class, "c");
    }

    public static Object e(DiConstructor diConstructor) {
        return diConstructor.get(DiDataCollectorLayer.class, "e");
    }

    public static Object g(DiConstructor diConstructor) {
        return diConstructor.get(DiDataCollectorLayer.class, "g");
    }

    public static Object i(DiConstructor diConstructor) {
        return diConstructor.get(DiDataCollectorLayer.class, "i");
    }

    public static Object j(DiConstructor diConstructor) {
        return diConstructor.get(DiDataCollectorLayer.class, "j");
    }

    public static Object k(DiConstructor diConstructor) {
        return diConstructor.get(DiDataCollectorLayer.class, "k");
    }

    public static void registerDataCollector(DiRegistry registry) {
    }
}
