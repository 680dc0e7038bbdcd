package com.smaato.sdk.interstitial.framework;

import com.smaato.sdk.core.ad.AdFormat;

/** Stand-in for the Smaato SDK's interstitial module. */
public class InterstitialModuleInterface {

    public static Object mapAdFormat(InterstitialModuleInterface module, AdFormat format) {
        return format.name();
    }
}
