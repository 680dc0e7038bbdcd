package com.smaato.sdk.nativead.injections;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

/**
 * Stand-in for the Smaato SDK's NativeModuleInterface: each layer factory gives what the container holds for it; registering records nothing.
 */
public final class NativeModuleInterface {
    public static Object f(DiConstructor diConstructor) {
        return diConstructor.get(NativeModuleInterface.class, "f");
    }

    public static void registerDependencies(DiRegistry registry) {
    }
}
