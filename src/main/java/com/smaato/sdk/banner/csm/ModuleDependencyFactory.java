/*
 * Binds a module object to one of its static factory methods so the DI code can later build a
 * dependency from that module. The constructor stores the module and an index. get() casts the
 * module to the type its index expects and passes it along with the DiConstructor.
 */
package com.smaato.sdk.banner.csm;

import com.smaato.sdk.banner.framework.BannerModuleInterface;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.image.framework.ImageModuleInterface;
import com.smaato.sdk.rewarded.csm.RewardedCsmModuleInterface;
import com.smaato.sdk.richmedia.framework.RichMediaModuleInterface;

public final class ModuleDependencyFactory implements ClassFactory {
    // Selects which module factory method get() delegates to.
    public final int dispatchIndex;
    public final Object target;

    /**
     * Indices 0 to 3 select the banner CSM, banner, image and rewarded CSM branches, and any other
     * value uses the rich media branch. A target of the wrong type fails with ClassCastException
     * only when get() runs.
     */
    public ModuleDependencyFactory(Object target, int factorySwitchIndex) {
        this.dispatchIndex = factorySwitchIndex;
        this.target = target;
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        switch (dispatchIndex) {
            case 0: return BannerCsmModuleInterface.j((BannerCsmModuleInterface) this.target, diConstructor);
            case 1: return BannerModuleInterface.d((BannerModuleInterface) this.target, diConstructor);
            case 2: return ImageModuleInterface.e((ImageModuleInterface) this.target, diConstructor);
            case 3: return RewardedCsmModuleInterface.a((RewardedCsmModuleInterface) this.target, diConstructor);
            default:
                return RichMediaModuleInterface.o((RichMediaModuleInterface) this.target, diConstructor);
        }
    }
}
