package com.smaato.sdk.core.rawresourceloader;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

/**
 * Stand-in for the Smaato SDK's DiRawResourceLoader: its registrations add to the registry.
 */
public final class DiRawResourceLoader {
    public static void registerRawResourceLoader(DiRegistry registry) {
        registry.registered.add(DiRawResourceLoader.class);
    }
}
