package com.smaato.sdk.core.rawresourceloader;

import com.smaato.sdk.core.di.DiRegistry;

/**
 * Stand-in for the Smaato SDK's DiRawResourceLoader: registering records nothing.
 */
public final class DiRawResourceLoader {
    public static void registerRawResourceLoader(DiRegistry registry) {
    }
}
