package com.smaato.sdk.iahb;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

/**
 * Stand-in for the Smaato SDK's IahbModuleInterface: each layer factory gives what the container holds for it; registering records nothing.
 */
public final class IahbModuleInterface {
    public static Object a(DiConstructor diConstructor) {
        return diConstructor.get(IahbModuleInterface.class, "a");
    }

    public static Object c(DiConstructor diConstructor) {
        return diConstructor.get(IahbModuleInterface.class, "c");
    }

    public static void registerDependencies(DiRegistry registry) {
    }
}
