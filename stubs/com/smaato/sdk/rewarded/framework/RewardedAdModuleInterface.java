package com.smaato.sdk.rewarded.framework;

import com.smaato.sdk.core.di.DiRegistry;

/**
 * Stand-in for the Smaato SDK's RewardedAdModuleInterface: registering records nothing.
 */
public final class RewardedAdModuleInterface {
    public static void registerRewardedModule(DiRegistry registry) {
    }
}
