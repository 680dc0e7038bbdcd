package com.smaato.sdk.richmedia.framework;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

/**
 * Stand-in for the Smaato SDK's RichMediaModuleInterface: its factory gives what the container holds for it, each registration adds to the registry.
 */
public final class RichMediaModuleInterface {
    public static void registerDependencies(DiRegistry registry) {
        registry.registered.add(RichMediaModuleInterface.class);
    }

    public static void registerRichMediaModule(DiRegistry registry) {
        registry.registered.add(RichMediaModuleInterface.class);
    }

    public static Object o(RichMediaModuleInterface module, DiConstructor diConstructor) {
        return diConstructor.get(RichMediaModuleInterface.class, "o");
    }

    public static void registerViewDependencies(RichMediaModuleInterface module, DiRegistry registry) {
        registry.registered.add(module);
    }

    public static void registerAdDependencies(RichMediaModuleInterface module, DiRegistry registry) {
        registry.registered.add(module);
    }
}
