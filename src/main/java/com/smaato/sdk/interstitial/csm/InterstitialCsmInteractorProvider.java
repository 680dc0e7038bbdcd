/*
 * Creates a CSM ad interactor for each ad object by calling the static factory on the module
 * interface that mode selects: 0 uses the interstitial module interface, and any other value uses
 * the rewarded one. The module and DI constructor captured at construction are passed along
 * unchanged.
 */
package com.smaato.sdk.interstitial.csm;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.csm.CsmAdInteractor;
import com.smaato.sdk.core.csm.CsmAdInteractorProviderFunction;
import com.smaato.sdk.core.csm.CsmAdObject;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.rewarded.csm.RewardedCsmModuleInterface;

public final class InterstitialCsmInteractorProvider implements CsmAdInteractorProviderFunction {

    @NonNull
    public final DiConstructor diConstructor;

    /**
     * Held as Object and cast in apply, so it must implement the module interface that the mode
     * selects, or apply throws ClassCastException.
     */
    @NonNull
    public final Object module;

    public final int mode;

    public InterstitialCsmInteractorProvider(@NonNull Object module,
                                             @NonNull DiConstructor diConstructor,
                                             int mode) {
        this.mode = mode;
        this.module = module;
        this.diConstructor = diConstructor;
    }

    @NonNull
    @Override
    public CsmAdInteractor apply(@NonNull CsmAdObject csmAdObject) {
        switch (mode) {
            case 0:
                return InterstitialCsmModuleInterface.createCsmAdInteractor((InterstitialCsmModuleInterface) module, diConstructor, csmAdObject);
            default:
                return RewardedCsmModuleInterface.createCsmAdInteractor((RewardedCsmModuleInterface) module, diConstructor, csmAdObject);
        }
    }
}
