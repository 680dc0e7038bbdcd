package com.smaato.sdk.core.openmeasurement;

import com.smaato.sdk.core.di.DiConstructor;

/**
 * Stand-in for the Smaato SDK's OMViewabilityPlugin: each layer factory gives what the container holds for it.
 */
public final class OMViewabilityPlugin {
    public static Object a(DiConstructor diConstructor) {
        return diConstructor.get(OMViewabilityPlugin.class, "a");
    }

    public static Object b(DiConstructor diConstructor) {
        return diConstructor.get(OMViewabilityPlugin.class, "b");
    }

    public static Object e(DiConstructor diConstructor) {
        return diConstructor.get(OMViewabilityPlugin.class, "e");
    }

    public static Object h(DiConstructor diConstructor) {
        return diConstructor.get(OMViewabilityPlugin.class, "h");
    }

    public static Object i(DiConstructor diConstructor) {
        return diConstructor.get(OMViewabilityPlugin.class, "i");
    }
}
