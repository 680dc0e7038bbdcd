package com.smaato.sdk.banner.csm;

import com.smaato.sdk.core.ad.AdPresenterNameShaper;
import com.smaato.sdk.core.csm.CsmAdInteractor;
import com.smaato.sdk.core.csm.CsmAdResponseParser;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.tracker.VisibilityTrackerCreator;

/**
 * Stand-in for the Smaato SDK's BannerCsmModuleInterface: it builds the banner CSM presenter builder; its layer factories give what the container holds for them; registering records nothing.
 */
public final class BannerCsmModuleInterface {
    public static Object a(DiConstructor diConstructor) {
        return diConstructor.get(BannerCsmModuleInterface.class, "a");
    }

    public static Object b(DiConstructor diConstructor) {
        return diConstructor.get(BannerCsmModuleInterface.class, "b");
    }

    public static Object c(DiConstructor diConstructor) {
        return diConstructor.get(BannerCsmModuleInterface.class, "c");
    }

    public static Object d(DiConstructor diConstructor) {
        return diConstructor.get(BannerCsmModuleInterface.class, "d");
    }

    /** The banner CSM networks the publisher added. */
    public final java.util.List<SMABannerNetworkEvent> networkEvents = new java.util.ArrayList<>();

    public static void registerCsmModule(BannerCsmModuleInterface module, AdPresenterNameShaper nameShaper, DiRegistry registry) {
    }

    public static Object createAdPresenter(BannerCsmModuleInterface module, DiConstructor diConstructor) {
        return diConstructor.get(BannerCsmModuleInterface.class, "createAdPresenter");
    }

    /** The banner CSM presenter builder, from the container's parts and the module's networks. */
    public static Object createAdPresenterBuilder(BannerCsmModuleInterface module, DiConstructor diConstructor) {
        return new BannerCsmAdPresenterBuilder(CsmAdInteractor::new, diConstructor.get(VisibilityTrackerCreator.class),
                module.networkEvents, diConstructor.get(CsmAdResponseParser.class), diConstructor.get(Logger.class));
    }

    public static Object j(BannerCsmModuleInterface module, DiConstructor diConstructor) {
        return diConstructor.get(BannerCsmModuleInterface.class, "j");
    }

    public static void registerDependencies(BannerCsmModuleInterface module, DiRegistry registry) {
    }
}
