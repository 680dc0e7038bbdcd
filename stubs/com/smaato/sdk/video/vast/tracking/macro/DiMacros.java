package com.smaato.sdk.video.vast.tracking.macro;

import com.smaato.sdk.core.di.DiRegistry;

/**
 * Stand-in for the Smaato SDK's DiMacros: registering records nothing.
 */
public final class DiMacros {
    public static void registerMacros(DiRegistry registry) {
    }
}
