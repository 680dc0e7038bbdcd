package com.smaato.sdk.core.openmeasurement;

import com.smaato.sdk.core.di.DiRegistry;

/** Stand-in for the Smaato SDK's Open Measurement layer: plugin registration. */
public class DiOMLayer {

    public static void registerPlugin(DiRegistry registry, ViewabilityPlugin plugin) {
    }
}
