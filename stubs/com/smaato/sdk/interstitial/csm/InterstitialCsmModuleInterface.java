package com.smaato.sdk.interstitial.csm;

import com.smaato.sdk.core.ad.AdPresenterNameShaper;
import com.smaato.sdk.core.csm.CsmAdInteractor;
import com.smaato.sdk.core.csm.CsmAdObject;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

/**
 * Stand-in for the Smaato SDK's InterstitialCsmModuleInterface: it makes CSM interactors, its layer factories give what the container holds for them; registering records nothing.
 */
public final class InterstitialCsmModuleInterface {
    public static Object e(DiConstructor diConstructor) {
        return diConstructor.get(InterstitialCsmModuleInterface.class, "e");
    }

    public static Object h(DiConstructor diConstructor) {
        return diConstructor.get(InterstitialCsmModuleInterface.class, "h");
    }

    /** A CSM interactor for the ad object. */
    public static CsmAdInteractor createCsmAdInteractor(InterstitialCsmModuleInterface module, DiConstructor diConstructor, CsmAdObject adObject) {
        return new CsmAdInteractor(adObject);
    }

    public static void registerCsmModule(InterstitialCsmModuleInterface module, AdPresenterNameShaper nameShaper, DiRegistry registry) {
    }

    public static void configureRegistry(InterstitialCsmModuleInterface module, DiRegistry registry) {
    }
}
