package com.smaato.sdk.core.injections;

import com.smaato.sdk.core.di.DiConstructor;

/**
 * Stand-in for the Smaato SDK's CoreLightModuleInterface: each layer factory gives what the container holds for it.
 */
public final class CoreLightModuleInterface {
    public static Object a(DiConstructor diConstructor) {
        return diConstructor.get(CoreLightModuleInterface.class, "a");
    }

    public static Object b(DiConstructor diConstructor) {
        return diConstructor.get(CoreLightModuleInterface.class, "b");
    }

    public static Object c(DiConstructor diConstructor) {
        return diConstructor.get(CoreLightModuleInterface.class, "c");
    }

    public static Object d(DiConstructor diConstructor) {
        return diConstructor.get(CoreLightModuleInterface.class, "d");
    }

    public static Object g(DiConstructor diConstructor) {
        return diConstructor.get(CoreLightModuleInterface.class, "g");
    }

    public static Object h(DiConstructor diConstructor) {
        return diConstructor.get(CoreLightModuleInterface.class, "h");
    }

    public static Object i(DiConstructor diConstructor) {
        return diConstructor.get(CoreLightModuleInterface.class, "i");
    }

    public static Object j(DiConstructor diConstructor) {
        return diConstructor.get(CoreLightModuleInterface.class, "j");
    }

    public static Object m(DiConstructor diConstructor) {
        return diConstructor.get(CoreLightModuleInterface.class, "m");
    }

    public static Object n(DiConstructor diConstructor) {
        return diConstructor.get(CoreLightModuleInterface.class, "n");
    }
}
