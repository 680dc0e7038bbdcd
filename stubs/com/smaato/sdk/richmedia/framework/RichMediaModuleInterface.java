package com.smaato.sdk.richmedia.framework;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

/**
 * Stand-in for the Smaato SDK's RichMediaModuleInterface: its factory gives what the container holds for it; registering records nothing.
 */
public final class RichMediaModuleInterface {
    public static void registerDependencies(DiRegistry registry) {
    }

    public static void registerRichMediaModule(DiRegistry registry) {
    }

    public static Object o(RichMediaModuleInterface module, DiConstructor diConstructor) {
        return diConstructor.get(RichMediaModuleInterface.class, "o");
    }

    public static void registerViewDependencies(RichMediaModuleInterface module, DiRegistry registry) {
    }

    public static void registerAdDependencies(RichMediaModuleInterface module, DiRegistry registry) {
    }
}
