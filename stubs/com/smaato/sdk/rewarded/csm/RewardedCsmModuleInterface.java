package com.smaato.sdk.rewarded.csm;

import com.smaato.sdk.core.ad.AdPresenterNameShaper;
import com.smaato.sdk.core.csm.CsmAdInteractor;
import com.smaato.sdk.core.csm.CsmAdObject;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

/**
 * Stand-in for the Smaato SDK's RewardedCsmModuleInterface: it makes CSM interactors, its factory gives what the container holds for it; registering records nothing.
 */
public final class RewardedCsmModuleInterface {
    /** A CSM interactor for the ad object. */
    public static CsmAdInteractor createCsmAdInteractor(RewardedCsmModuleInterface module, DiConstructor diConstructor, CsmAdObject adObject) {
        return new CsmAdInteractor(adObject);
    }

    public static void registerCsmModule(RewardedCsmModuleInterface module, AdPresenterNameShaper nameShaper, DiRegistry registry) {
    }

    public static void registerDependencies(RewardedCsmModuleInterface module, DiRegistry registry) {
    }

    public static Object a(RewardedCsmModuleInterface module, DiConstructor diConstructor) {
        return diConstructor.get(RewardedCsmModuleInterface.class, "a");
    }
}
