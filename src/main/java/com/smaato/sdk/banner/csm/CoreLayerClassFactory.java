/*
 * Turns a fixed index into a call to one static provider method in the SDK's core, ad, banner,
 * image, interstitial and related DI classes, so one ClassFactory type can serve thirty providers.
 * Each of the static instances carries its own index, and the DI code later invokes get() on it
 * with a DiConstructor. get() switches on that index and passes the DiConstructor through
 * unchanged, returning the built object. No field besides the final index exists, so the mapping
 * an instance uses is settled once it is created.
 */
package com.smaato.sdk.banner.csm;

import com.smaato.sdk.banner.framework.BannerModuleInterface;
import com.smaato.sdk.core.ad.DiAdLayer;
import com.smaato.sdk.core.api.DiApiLayer;
import com.smaato.sdk.core.browser.DiBrowserLayer;
import com.smaato.sdk.core.config.DiConfiguration;
import com.smaato.sdk.core.datacollector.DiDataCollectorLayer;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.injections.CoreLightModuleInterface;
import com.smaato.sdk.core.locationaware.DiLocationAware;
import com.smaato.sdk.core.network.DiNetworkLayer;
import com.smaato.sdk.core.openmeasurement.OMViewabilityPlugin;
import com.smaato.sdk.core.resourceloader.DiResourceLoaderLayer;
import com.smaato.sdk.core.ub.DiUnifiedBidding;
import com.smaato.sdk.core.util.memory.DiLeakProtection;
import com.smaato.sdk.core.violationreporter.DiAdQualityViolationReporterLayer;
import com.smaato.sdk.iahb.IahbModuleInterface;
import com.smaato.sdk.image.framework.ImageModuleInterface;
import com.smaato.sdk.interstitial.DiInterstitial;

/**
 * Uses the same dispatch scheme as the other layer factories in this package, but with its own
 * table. For example, index 10 reaches DiConfiguration and index 24 reaches DiLeakProtection, and
 * neither the ad-layer nor the web-layer factory calls either of those.
 */
public final class CoreLayerClassFactory implements ClassFactory {
    /**
     * Instance number and index are the same value, so instance7 runs case 7 (DiAdLayer.c).
     * Holding them as static finals gives callers one reusable object per provider.
     */
    public static final CoreLayerClassFactory instance0 = new CoreLayerClassFactory(0);
    public static final CoreLayerClassFactory instance1 = new CoreLayerClassFactory(1);
    public static final CoreLayerClassFactory instance2 = new CoreLayerClassFactory(2);
    public static final CoreLayerClassFactory instance3 = new CoreLayerClassFactory(3);
    public static final CoreLayerClassFactory instance4 = new CoreLayerClassFactory(4);
    public static final CoreLayerClassFactory instance5 = new CoreLayerClassFactory(5);
    public static final CoreLayerClassFactory instance6 = new CoreLayerClassFactory(6);
    public static final CoreLayerClassFactory instance7 = new CoreLayerClassFactory(7);
    public static final CoreLayerClassFactory instance8 = new CoreLayerClassFactory(8);
    public static final CoreLayerClassFactory instance9 = new CoreLayerClassFactory(9);
    public static final CoreLayerClassFactory instance10 = new CoreLayerClassFactory(10);
    public static final CoreLayerClassFactory instance11 = new CoreLayerClassFactory(11);
    public static final CoreLayerClassFactory instance12 = new CoreLayerClassFactory(12);
    public static final CoreLayerClassFactory instance13 = new CoreLayerClassFactory(13);
    public static final CoreLayerClassFactory instance14 = new CoreLayerClassFactory(14);
    public static final CoreLayerClassFactory instance15 = new CoreLayerClassFactory(15);
    public static final CoreLayerClassFactory instance16 = new CoreLayerClassFactory(16);
    public static final CoreLayerClassFactory instance17 = new CoreLayerClassFactory(17);
    public static final CoreLayerClassFactory instance18 = new CoreLayerClassFactory(18);
    public static final CoreLayerClassFactory instance19 = new CoreLayerClassFactory(19);
    public static final CoreLayerClassFactory instance20 = new CoreLayerClassFactory(20);
    public static final CoreLayerClassFactory instance21 = new CoreLayerClassFactory(21);
    public static final CoreLayerClassFactory instance22 = new CoreLayerClassFactory(22);
    public static final CoreLayerClassFactory instance23 = new CoreLayerClassFactory(23);
    public static final CoreLayerClassFactory instance24 = new CoreLayerClassFactory(24);
    public static final CoreLayerClassFactory instance25 = new CoreLayerClassFactory(25);
    public static final CoreLayerClassFactory instance26 = new CoreLayerClassFactory(26);
    public static final CoreLayerClassFactory instance27 = new CoreLayerClassFactory(27);
    public static final CoreLayerClassFactory instance28 = new CoreLayerClassFactory(28);
    /**
     * Index 29 has no explicit case and is served by the default branch, which calls
     * DiInterstitial.
     */
    public static final CoreLayerClassFactory instance29 = new CoreLayerClassFactory(29);
    // Selects which layer factory method get() delegates to.
    public final int index;

    /**
     * Performs no range check. Indices such as 29, -5 or 40 all reach the default branch rather
     * than failing.
     */
    public CoreLayerClassFactory(int index) {
        this.index = index;
    }

    /**
     * Forwards on every call and caches nothing here. Any reuse of previously built objects is up
     * to the static method that is reached.
     */
    @Override
    public final Object get(DiConstructor diConstructor) {
        switch (index) {
            // Indices are positional within this class only. The same number in
            // AdLayerClassFactory or WebLayerClassFactory reaches a different provider, so an
            // index must not be moved between factory classes.
            case 0: return BannerCsmModuleInterface.d(diConstructor);
            case 1: return BannerCsmModuleInterface.b(diConstructor);
            case 2: return BannerModuleInterface.j(diConstructor);
            case 3: return BannerModuleInterface.c(diConstructor);
            // Indices 4 through 7 all go to DiAdLayer, but each to a different static method.
            // Swapping two of these cases would change which object the matching instances produce
            // without any compile error.
            case 4: return DiAdLayer.r(diConstructor);
            case 5: return DiAdLayer.o(diConstructor);
            case 6: return DiAdLayer.e(diConstructor);
            case 7: return DiAdLayer.c(diConstructor);
            case 8: return DiApiLayer.c(diConstructor);
            case 9: return DiBrowserLayer.f(diConstructor);
            case 10: return DiConfiguration.c(diConstructor);
            case 11: return DiDataCollectorLayer.e(diConstructor);
            case 12: return DiDataCollectorLayer.j(diConstructor);
            case 13: return CoreLightModuleInterface.n(diConstructor);
            case 14: return CoreLightModuleInterface.c(diConstructor);
            case 15: return CoreLightModuleInterface.g(diConstructor);
            case 16: return CoreLightModuleInterface.b(diConstructor);
            case 17: return DiLocationAware.b(diConstructor);
            case 18: return DiNetworkLayer.h(diConstructor);
            case 19: return DiNetworkLayer.a(diConstructor);
            case 20: return OMViewabilityPlugin.i(diConstructor);
            case 21: return OMViewabilityPlugin.a(diConstructor);
            case 22: return DiResourceLoaderLayer.c(diConstructor);
            case 23: return DiUnifiedBidding.d(diConstructor);
            case 24: return DiLeakProtection.b(diConstructor);
            case 25: return DiAdQualityViolationReporterLayer.d(diConstructor);
            case 26: return IahbModuleInterface.a(diConstructor);
            case 27: return ImageModuleInterface.c(diConstructor);
            case 28: return ImageModuleInterface.d(diConstructor);
            // The default doubles as case 29. A new explicit case 29 would take instance29 away
            // from DiInterstitial, and any index no case names still ends up here.
            default:
                return DiInterstitial.d(diConstructor);
        }
    }
}
