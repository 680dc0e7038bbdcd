package com.smaato.sdk.rewarded.framework;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

/**
 * Stand-in for the Smaato SDK's RewardedAdModuleInterface: its registrations add to the registry.
 */
public final class RewardedAdModuleInterface {
    public static void registerRewardedModule(DiRegistry registry) {
        registry.registered.add(RewardedAdModuleInterface.class);
    }
}
