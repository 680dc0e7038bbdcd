package com.smaato.sdk.rewarded;

import com.smaato.sdk.core.di.DiRegistry;

/**
 * Stand-in for the Smaato SDK's DiRewardedAds: registering records nothing.
 */
public final class DiRewardedAds {
    public static void registerDependencies(DiRegistry registry) {
    }
}
