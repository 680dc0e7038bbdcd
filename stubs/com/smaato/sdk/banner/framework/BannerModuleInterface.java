package com.smaato.sdk.banner.framework;

import com.smaato.sdk.core.di.DiConstructor;

/**
 * Stand-in for the Smaato SDK's BannerModuleInterface: each layer factory gives what the container holds for it.
 */
public final class BannerModuleInterface {
    public static Object a(DiConstructor diConstructor) {
        return diConstructor.get(BannerModuleInterface.class, "a");
    }

    public static Object b(DiConstructor diConstructor) {
        return diConstructor.get(BannerModuleInterface.class, "b");
    }

    public static Object c(DiConstructor diConstructor) {
        return diConstructor.get(BannerModuleInterface.class, "c");
    }

    public static Object g(DiConstructor diConstructor) {
        return diConstructor.get(BannerModuleInterface.class, "g");
    }

    public static Object h(DiConstructor diConstructor) {
        return diConstructor.get(BannerModuleInterface.class, "h");
    }

    public static Object j(DiConstructor diConstructor) {
        return diConstructor.get(BannerModuleInterface.class, "j");
    }

    public static Object d(BannerModuleInterface module, DiConstructor diConstructor) {
        return diConstructor.get(BannerModuleInterface.class, "d");
    }
}
