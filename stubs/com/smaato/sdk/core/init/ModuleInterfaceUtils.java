package com.smaato.sdk.core.init;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.framework.ModuleInterface;

/** Stand-in for the Smaato SDK's module registration. */
public class ModuleInterfaceUtils {

    public static void registerModule(ModuleInterface module, DiRegistry registry) {
    }
}
