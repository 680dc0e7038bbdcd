package com.smaato.sdk.rewarded.repository;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

/**
 * Stand-in for the Smaato SDK's DiRewardedAdRepositoryLayer: its registrations add to the registry.
 */
public final class DiRewardedAdRepositoryLayer {
    public static void registerDependencies(DiRegistry registry) {
        registry.registered.add(DiRewardedAdRepositoryLayer.class);
    }
}
