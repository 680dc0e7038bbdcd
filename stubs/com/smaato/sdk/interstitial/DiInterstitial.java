package com.smaato.sdk.interstitial;

import com.smaato.sdk.core.di.DiConstructor;

/**
 * Stand-in for the Smaato SDK's DiInterstitial: each layer factory gives what the container holds for it.
 */
public final class DiInterstitial {
    public static Object b(DiConstructor diConstructor) {
        return diConstructor.get(DiInterstitial.class, "b");
    }

    public static Object d(DiConstructor diConstructor) {
        return diConstructor.get(DiInterstitial.class, "d");
    }
}
