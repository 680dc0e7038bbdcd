package com.smaato.sdk.rewarded;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

/**
 * Stand-in for the Smaato SDK's DiRewardedAds: its registrations add to the registry.
 */
public final class DiRewardedAds {
    public static void registerDependencies(DiRegistry registry) {
        registry.registered.add(DiRewardedAds.class);
    }
}
