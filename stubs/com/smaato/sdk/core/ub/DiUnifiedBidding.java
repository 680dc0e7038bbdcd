package com.smaato.sdk.core.ub;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

/**
 * Stand-in for the Smaato SDK's DiUnifiedBidding: each layer factory gives what the container holds for it; registering records nothing.
 */
public final class DiUnifiedBidding {
    public static Object a(DiConstructor diConstructor) {
        return diConstructor.get(DiUnifiedBidding.class, "a");
    }

    public static Object d(DiConstructor diConstructor) {
        return diConstructor.get(DiUnifiedBidding.class, "d");
    }

    public static void registerDependencies(DiRegistry registry) {
    }
}
