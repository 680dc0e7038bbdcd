package com.smaato.sdk.rewarded.repository;

import com.smaato.sdk.core.di.DiRegistry;

/**
 * Stand-in for the Smaato SDK's DiRewardedAdRepositoryLayer: registering records nothing.
 */
public final class DiRewardedAdRepositoryLayer {
    public static void registerDependencies(DiRegistry registry) {
    }
}
