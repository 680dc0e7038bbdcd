package com.smaato.sdk.core.locationaware;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

/**
 * Stand-in for the Smaato SDK's DiLocationAware: each layer factory gives what the container holds for it; registering records nothing.
 */
public final class DiLocationAware {
    public static Object b(DiConstructor diConstructor) {
        return diConstructor.get(DiLocationAware.class, "b");
    }

    public static Object c(DiConstructor diConstructor) {
        return diConstructor.get(DiLocationAware.class, "c");
    }

    public static Object d(DiConstructor diConstructor) {
        return diConstructor.get(DiLocationAware.class, "d");
    }

    public static Object e(DiConstructor diConstructor) {
        return diConstructor.get(DiLocationAware.class, "e");
    }

    public static void registerLocationAware(DiRegistry registry) {
    }
}
