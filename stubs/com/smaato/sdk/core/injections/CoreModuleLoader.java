package com.smaato.sdk.core.injections;

import com.smaato.sdk.core.ad.AdPresenterNameShaper;
import com.smaato.sdk.core.di.DiRegistry;

/** Stand-in for the Smaato SDK's core module loader: name-shaper registration. */
public class CoreModuleLoader {

    public static void registerNameShaper(AdPresenterNameShaper nameShaper, DiRegistry registry) {
    }
}
