package com.smaato.sdk.core.dns;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

/**
 * Stand-in for the Smaato SDK's DiDns: each layer factory gives what the container holds for it; registering records nothing.
 */
public final class DiDns {
    public static Object c(DiConstructor diConstructor) {
        return diConstructor.get(DiDns.class, "c");
    }

    public static Object d(DiConstructor diConstructor) {
        return diConstructor.get(DiDns.class, "d");
    }

    public static void registerDns(DiRegistry registry) {
    }
}
