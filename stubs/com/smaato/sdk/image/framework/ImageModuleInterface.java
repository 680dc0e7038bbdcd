package com.smaato.sdk.image.framework;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

/**
 * Stand-in for the Smaato SDK's ImageModuleInterface: each layer factory gives what the container holds for it; registering records nothing.
 */
public final class ImageModuleInterface {
    public static Object a(DiConstructor diConstructor) {
        return diConstructor.get(ImageModuleInterface.class, "a");
    }

    public static Object c(DiConstructor diConstructor) {
        return diConstructor.get(ImageModuleInterface.class, "c");
    }

    public static Object d(DiConstructor diConstructor) {
        return diConstructor.get(ImageModuleInterface.class, "d");
    }

    public static Object h(DiConstructor diConstructor) {
        return diConstructor.get(ImageModuleInterface.class, "h");
    }

    public static Object i(DiConstructor diConstructor) {
        return diConstructor.get(ImageModuleInterface.class, "i");
    }

    public static Object j(DiConstructor diConstructor) {
        return diConstructor.get(ImageModuleInterface.class, "j");
    }

    public static Object m(DiConstructor diConstructor) {
        return diConstructor.get(ImageModuleInterface.class, "m");
    }

    public static Object e(ImageModuleInterface module, DiConstructor diConstructor) {
        return diConstructor.get(ImageModuleInterface.class, "e");
    }

    public static void registerDependencies(ImageModuleInterface module, DiRegistry registry) {
    }
}
