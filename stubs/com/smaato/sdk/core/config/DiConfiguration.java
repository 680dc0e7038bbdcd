package com.smaato.sdk.core.config;

import com.smaato.sdk.core.di.DiConstructor;

/**
 * Stand-in for the Smaato SDK's DiConfiguration: each layer factory gives what the container holds for it.
 */
public final class DiConfiguration {
    public static Object c(DiConstructor diConstructor) {
        return diConstructor.get(DiConfiguration.class, "c");
    }
}
