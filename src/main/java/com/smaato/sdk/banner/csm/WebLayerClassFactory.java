/*
 * Resolves a fixed index to one static provider method across the SDK's DI layers, including web
 * view, browser, DNS, network and image, so one ClassFactory type serves thirty providers. Callers
 * pick a prebuilt static instance and register it as a ClassFactory. When the DI code calls get()
 * with a DiConstructor, the switch on the stored index forwards that constructor unchanged and
 * returns the result. The final index is the sole state, so what an instance produces is fixed
 * once it exists.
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
import com.smaato.sdk.core.resourceloader.DiResourceLoaderLayer;
import com.smaato.sdk.core.ub.DiUnifiedBidding;
import com.smaato.sdk.core.violationreporter.DiAdQualityViolationReporterLayer;
import com.smaato.sdk.core.webview.DiWebViewLayer;
import com.smaato.sdk.image.ad.DiImageAdLayer;
import com.smaato.sdk.image.framework.ImageModuleInterface;
import com.smaato.sdk.interstitial.DiInterstitial;

/**
 * Shares the dispatch pattern of the other layer factories here but has its own table. Index 24,
 * for example, is the only route in these classes to DiWebViewLayer.
 */
public final class WebLayerClassFactory implements ClassFactory {
    /**
     * Each instance's number equals its index, so instance12 runs case 12 (DiDns.d). Static finals
     * give callers one reusable object per provider.
     */
    public static final WebLayerClassFactory instance0 = new WebLayerClassFactory(0);
    public static final WebLayerClassFactory instance1 = new WebLayerClassFactory(1);
    public static final WebLayerClassFactory instance2 = new WebLayerClassFactory(2);
    public static final WebLayerClassFactory instance3 = new WebLayerClassFactory(3);
    public static final WebLayerClassFactory instance4 = new WebLayerClassFactory(4);
    public static final WebLayerClassFactory instance5 = new WebLayerClassFactory(5);
    public static final WebLayerClassFactory instance6 = new WebLayerClassFactory(6);
    public static final WebLayerClassFactory instance7 = new WebLayerClassFactory(7);
    public static final WebLayerClassFactory instance8 = new WebLayerClassFactory(8);
    public static final WebLayerClassFactory instance9 = new WebLayerClassFactory(9);
    public static final WebLayerClassFactory instance10 = new WebLayerClassFactory(10);
    public static final WebLayerClassFactory instance11 = new WebLayerClassFactory(11);
    public static final WebLayerClassFactory instance12 = new WebLayerClassFactory(12);
    public static final WebLayerClassFactory instance13 = new WebLayerClassFactory(13);
    public static final WebLayerClassFactory instance14 = new WebLayerClassFactory(14);
    public static final WebLayerClassFactory instance15 = new WebLayerClassFactory(15);
    public static final WebLayerClassFactory instance16 = new WebLayerClassFactory(16);
    public static final WebLayerClassFactory instance17 = new WebLayerClassFactory(17);
    public static final WebLayerClassFactory instance18 = new WebLayerClassFactory(18);
    public static final WebLayerClassFactory instance19 = new WebLayerClassFactory(19);
    public static final WebLayerClassFactory instance20 = new WebLayerClassFactory(20);
    public static final WebLayerClassFactory instance21 = new WebLayerClassFactory(21);
    public static final WebLayerClassFactory instance22 = new WebLayerClassFactory(22);
    public static final WebLayerClassFactory instance23 = new WebLayerClassFactory(23);
    public static final WebLayerClassFactory instance24 = new WebLayerClassFactory(24);
    public static final WebLayerClassFactory instance25 = new WebLayerClassFactory(25);
    public static final WebLayerClassFactory instance26 = new WebLayerClassFactory(26);
    public static final WebLayerClassFactory instance27 = new WebLayerClassFactory(27);
    public static final WebLayerClassFactory instance28 = new WebLayerClassFactory(28);
    /**
     * Index 29 has no case of its own and reaches the default branch, which calls DiInterstitial.
     */
    public static final WebLayerClassFactory instance29 = new WebLayerClassFactory(29);
    // Selects which layer factory method get() delegates to.
    public final int index;

    /**
     * No range check is made. Indices such as 29, -1 or 64 all go to the default branch instead of
     * failing.
     */
    public WebLayerClassFactory(int index) {
        this.index = index;
    }

    /**
     * Calls through on every invocation with no caching in this class. Whether a fresh object is
     * built each time is decided by the static method reached.
     */
    @Override
    public final Object get(DiConstructor diConstructor) {
        switch (index) {
            // Case numbers only mean something within this class. Index 0 here reaches a different
            // BannerCsmModuleInterface method than index 0 in the core or ad-layer factory does.
            case 0: return BannerCsmModuleInterface.a(diConstructor);
            case 1: return BannerModuleInterface.h(diConstructor);
            case 2: return BannerModuleInterface.a(diConstructor);
            case 3: return DiAdLayer.d(diConstructor);
            case 4: return DiAdLayer.m(diConstructor);
            case 5: return DiAdLayer.g(diConstructor);
            case 6: return DiApiLayer.e(diConstructor);
            case 7: return DiBrowserLayer.d(diConstructor);
            case 8: return DiBrowserLayer.a(diConstructor);
            // Indices 9 to 11 all route to DiDataCollectorLayer, each to a distinct method.
            // Reordering them would silently change what the matching instances return.
            case 9: return DiDataCollectorLayer.k(diConstructor);
            case 10: return DiDataCollectorLayer.a(diConstructor);
            case 11: return DiDataCollectorLayer.c(diConstructor);
            case 12: return DiDns.d(diConstructor);
            case 13: return CoreLightModuleInterface.m(diConstructor);
            case 14: return CoreLightModuleInterface.d(diConstructor);
            case 15: return CoreLightModuleInterface.a(diConstructor);
            case 16: return DiLocationAware.c(diConstructor);
            case 17: return DiLocationAware.e(diConstructor);
            case 18: return DiNetworkLayer.f(diConstructor);
            case 19: return DiNetworkLayer.i(diConstructor);
            case 20: return OMViewabilityPlugin.h(diConstructor);
            case 21: return DiResourceLoaderLayer.d(diConstructor);
            case 22: return DiUnifiedBidding.a(diConstructor);
            case 23: return DiAdQualityViolationReporterLayer.e(diConstructor);
            case 24: return DiWebViewLayer.c(diConstructor);
            case 25: return DiImageAdLayer.f(diConstructor);
            case 26: return ImageModuleInterface.m(diConstructor);
            case 27: return ImageModuleInterface.h(diConstructor);
            case 28: return ImageModuleInterface.j(diConstructor);
            // The default doubles as case 29. Adding an explicit case 29 would move instance29
            // away from DiInterstitial, while unknown indices would still land here.
            default:
                return DiInterstitial.b(diConstructor);
        }
    }
}
