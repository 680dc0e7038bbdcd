package com.smaato.sdk.video.framework;

import com.smaato.sdk.core.ad.AdPresenterNameShaper;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

/**
 * Stand-in for the Smaato SDK's VideoModuleInterface: its registrations add to the registry.
 */
public final class VideoModuleInterface {
    public static void registerVideoModule(DiRegistry registry) {
        registry.registered.add(VideoModuleInterface.class);
    }

    public static void Y(VideoModuleInterface module, AdPresenterNameShaper nameShaper, DiRegistry registry) {
        registry.registered.add(nameShaper);
    }

    public static void registerServicesInRegistry(VideoModuleInterface module, DiRegistry registry) {
        registry.registered.add(module);
    }

    public static void registerInRegistry(VideoModuleInterface module, DiRegistry registry) {
        registry.registered.add(module);
    }
}
