package com.smaato.sdk.video.vast.player;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

/**
 * Stand-in for the Smaato SDK's DiPlayerLayer: its registrations add to the registry.
 */
public final class DiPlayerLayer {
    public static void registerComponents(DiRegistry registry) {
        registry.registered.add(DiPlayerLayer.class);
    }
}
