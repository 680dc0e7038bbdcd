package com.smaato.sdk.core.init;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.framework.AdPresenterModuleInterface;

/** Stand-in for the Smaato SDK's ad-presenter module registration. */
public class AdPresenterModuleInterfaceUtils {

    public static void registerAdPresenterModule(AdPresenterModuleInterface module, DiRegistry registry) {
    }
}
