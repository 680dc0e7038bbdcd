package com.smaato.sdk.video.vast.player;

import com.smaato.sdk.core.di.DiRegistry;

/**
 * Stand-in for the Smaato SDK's DiPlayerLayer: registering records nothing.
 */
public final class DiPlayerLayer {
    public static void registerComponents(DiRegistry registry) {
    }
}
