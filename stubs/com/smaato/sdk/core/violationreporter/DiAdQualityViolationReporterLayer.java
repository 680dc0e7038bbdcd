package com.smaato.sdk.core.violationreporter;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

/**
 * Stand-in for the Smaato SDK's DiAdQualityViolationReporterLayer: each layer factory gives what the container holds for it; registering records nothing.
 */
public final class DiAdQualityViolationReporterLayer {
    public static Object c(DiConstructor diConstructor) {
        return diConstructor.get(DiAdQualityViolationReporterLayer.class, "c");
    }

    public static Object d(DiConstructor diConstructor) {
        return diConstructor.get(DiAdQualityViolationReporterLayer.class, "d");
    }

    public static Object e(DiConstructor diConstructor) {
        return diConstructor.get(DiAdQualityViolationReporterLayer.class, "e");
    }

    public static void registerViolationReporter(DiRegistry registry) {
    }
}
