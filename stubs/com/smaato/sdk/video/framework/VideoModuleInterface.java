package com.smaato.sdk.video.framework;

import com.smaato.sdk.core.ad.AdPresenterNameShaper;
import com.smaato.sdk.core.di.DiRegistry;

/**
 * Stand-in for the Smaato SDK's VideoModuleInterface: registering records nothing.
 */
public final class VideoModuleInterface {
    public static void registerVideoModule(DiRegistry registry) {
    }

    public static void registerAdPresenterModule(VideoModuleInterface module, AdPresenterNameShaper nameShaper, DiRegistry registry) {
    }

    public static void registerServicesInRegistry(VideoModuleInterface module, DiRegistry registry) {
    }

    public static void registerInRegistry(VideoModuleInterface module, DiRegistry registry) {
    }
}
