/*
 * Maps a fixed index to one static factory method on the SDK's dependency-injection layer classes,
 * so that one ClassFactory type can stand for thirty different providers. Callers take one of the
 * prebuilt static instances and hand it to the DI code as a ClassFactory. Later that code calls
 * get() with a DiConstructor, and get() switches on the index fixed at construction. It then
 * forwards the DiConstructor unchanged to the matching static method and returns whatever that
 * method builds. The only state is the final index, so an instance's behaviour cannot change after
 * it is constructed.
 */
package com.smaato.sdk.banner.csm;

import com.smaato.sdk.banner.framework.BannerModuleInterface;
import com.smaato.sdk.core.ad.DiAdLayer;
import com.smaato.sdk.core.api.DiApiLayer;
import com.smaato.sdk.core.browser.DiBrowserLayer;
import com.smaato.sdk.core.datacollector.DiDataCollectorLayer;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.dns.DiDns;
import com.smaato.sdk.core.injections.CoreLightModuleInterface;
import com.smaato.sdk.core.locationaware.DiLocationAware;
import com.smaato.sdk.core.network.DiNetworkLayer;
import com.smaato.sdk.core.openmeasurement.OMViewabilityPlugin;
import com.smaato.sdk.core.repository.DiAdRepository;
import com.smaato.sdk.core.resourceloader.DiResourceLoaderLayer;
import com.smaato.sdk.core.violationreporter.DiAdQualityViolationReporterLayer;
import com.smaato.sdk.iahb.IahbModuleInterface;
import com.smaato.sdk.image.ad.DiImageAdLayer;
import com.smaato.sdk.image.framework.ImageModuleInterface;
import com.smaato.sdk.interstitial.csm.InterstitialCsmModuleInterface;
import com.smaato.sdk.nativead.injections.NativeModuleInterface;

/**
 * Implements ClassFactory through a switch instead of one subclass per provider. The
 * index-to-method table in get() is the whole contract, so reordering its cases silently changes
 * what every existing instance returns.
 */
public final class AdLayerClassFactory implements ClassFactory {
    /**
     * Prebuilt instances whose number equals the index passed in, so instanceN dispatches to case
     * N of get(). Keeping them in static finals lets callers reuse one object per provider.
     */
    public static final AdLayerClassFactory instance0 = new AdLayerClassFactory(0);
    public static final AdLayerClassFactory instance1 = new AdLayerClassFactory(1);
    public static final AdLayerClassFactory instance2 = new AdLayerClassFactory(2);
    public static final AdLayerClassFactory instance3 = new AdLayerClassFactory(3);
    public static final AdLayerClassFactory instance4 = new AdLayerClassFactory(4);
    public static final AdLayerClassFactory instance5 = new AdLayerClassFactory(5);
    public static final AdLayerClassFactory instance6 = new AdLayerClassFactory(6);
    public static final AdLayerClassFactory instance7 = new AdLayerClassFactory(7);
    public static final AdLayerClassFactory instance8 = new AdLayerClassFactory(8);
    public static final AdLayerClassFactory instance9 = new AdLayerClassFactory(9);
    public static final AdLayerClassFactory instance10 = new AdLayerClassFactory(10);
    public static final AdLayerClassFactory instance11 = new AdLayerClassFactory(11);
    public static final AdLayerClassFactory instance12 = new AdLayerClassFactory(12);
    public static final AdLayerClassFactory instance13 = new AdLayerClassFactory(13);
    public static final AdLayerClassFactory instance14 = new AdLayerClassFactory(14);
    public static final AdLayerClassFactory instance15 = new AdLayerClassFactory(15);
    public static final AdLayerClassFactory instance16 = new AdLayerClassFactory(16);
    public static final AdLayerClassFactory instance17 = new AdLayerClassFactory(17);
    public static final AdLayerClassFactory instance18 = new AdLayerClassFactory(18);
    public static final AdLayerClassFactory instance19 = new AdLayerClassFactory(19);
    public static final AdLayerClassFactory instance20 = new AdLayerClassFactory(20);
    public static final AdLayerClassFactory instance21 = new AdLayerClassFactory(21);
    public static final AdLayerClassFactory instance22 = new AdLayerClassFactory(22);
    public static final AdLayerClassFactory instance23 = new AdLayerClassFactory(23);
    public static final AdLayerClassFactory instance24 = new AdLayerClassFactory(24);
    public static final AdLayerClassFactory instance25 = new AdLayerClassFactory(25);
    public static final AdLayerClassFactory instance26 = new AdLayerClassFactory(26);
    public static final AdLayerClassFactory instance27 = new AdLayerClassFactory(27);
    public static final AdLayerClassFactory instance28 = new AdLayerClassFactory(28);
    /**
     * The last instance has no case of its own: index 29 falls through to the default branch in
     * get().
     */
    public static final AdLayerClassFactory instance29 = new AdLayerClassFactory(29);
    // Selects which layer factory method get() delegates to.
    public final int index;

    /**
     * Accepts any int without a range check. Values outside 0 to 28, such as 29, -1 or 100, all
     * resolve to the default branch.
     */
    public AdLayerClassFactory(int index) {
        this.index = index;
    }

    /**
     * Each call forwards straight to the selected static method and keeps nothing itself. Whether
     * repeated calls yield the same object therefore depends on that method, not on this class.
     */
    @Override
    public final Object get(DiConstructor diConstructor) {
        switch (index) {
            // Case numbers are positional. The same index in CoreLayerClassFactory or
            // WebLayerClassFactory reaches a different method, so an index only has meaning
            // together with the factory class that created it.
            case 0: return BannerCsmModuleInterface.c(diConstructor);
            case 1: return BannerModuleInterface.b(diConstructor);
            case 2: return BannerModuleInterface.g(diConstructor);
            case 3: return DiAdLayer.l(diConstructor);
            case 4: return DiAdLayer.n(diConstructor);
            case 5: return DiAdLayer.h(diConstructor);
            case 6: return DiAdLayer.i(diConstructor);
            case 7: return DiApiLayer.f(diConstructor);
            case 8: return DiBrowserLayer.g(diConstructor);
            case 9: return DiDataCollectorLayer.g(diConstructor);
            case 10: return DiDataCollectorLayer.i(diConstructor);
            case 11: return DiDns.c(diConstructor);
            case 12: return CoreLightModuleInterface.j(diConstructor);
            case 13: return CoreLightModuleInterface.i(diConstructor);
            case 14: return CoreLightModuleInterface.h(diConstructor);
            case 15: return DiLocationAware.d(diConstructor);
            case 16: return DiNetworkLayer.d(diConstructor);
            case 17: return DiNetworkLayer.c(diConstructor);
            case 18: return OMViewabilityPlugin.b(diConstructor);
            case 19: return OMViewabilityPlugin.e(diConstructor);
            // Index 20 is the only route in these factories to DiAdRepository, just as the default
            // branch is the only route to NativeModuleInterface.
            case 20: return DiAdRepository.b(diConstructor);
            case 21: return DiResourceLoaderLayer.b(diConstructor);
            case 22: return DiAdQualityViolationReporterLayer.c(diConstructor);
            case 23: return IahbModuleInterface.c(diConstructor);
            case 24: return DiImageAdLayer.d(diConstructor);
            case 25: return ImageModuleInterface.i(diConstructor);
            case 26: return ImageModuleInterface.a(diConstructor);
            case 27: return InterstitialCsmModuleInterface.e(diConstructor);
            case 28: return InterstitialCsmModuleInterface.h(diConstructor);
            // The default doubles as case 29, so a new instance30, or any unknown index, would
            // also land here. An explicit case added for 29 would leave instance29 no longer
            // reaching NativeModuleInterface.
            default:
                return NativeModuleInterface.f(diConstructor);
        }
    }
}
