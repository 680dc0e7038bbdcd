/*
 * Supplies objects to a dependency-injection container for a captured BannerCsmModuleInterface.
 * Kind 0 yields the ad presenter, and any other kind yields the presenter builder.
 */
package com.smaato.sdk.banner.csm;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class ModuleFactory implements ClassFactory {
    public final int kind;
    public final BannerCsmModuleInterface module;

    public ModuleFactory(BannerCsmModuleInterface bannerCsmModuleInterface, int kind) {
        this.kind = kind;
        this.module = bannerCsmModuleInterface;
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        // Both results come from static factories that receive the module and the container's
        // DiConstructor.
        switch (this.kind) {
            case 0:
                return BannerCsmModuleInterface.createAdPresenter(this.module, diConstructor);
            default:
                return BannerCsmModuleInterface.createAdPresenterBuilder(this.module, diConstructor);
        }
    }
}
