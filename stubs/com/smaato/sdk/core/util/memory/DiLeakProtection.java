package com.smaato.sdk.core.util.memory;

import com.smaato.sdk.core.di.DiConstructor;

/**
 * Stand-in for the Smaato SDK's DiLeakProtection: each layer factory gives what the container holds for it.
 */
public final class DiLeakProtection {
    public static Object b(DiConstructor diConstructor) {
        return diConstructor.get(DiLeakProtection.class, "b");
    }
}
