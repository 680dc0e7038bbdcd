package com.unity3d.mediation;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A repository for storing hostnames used to make service calls to the Unity Mediation backend
 */
public final class HostnameRepository implements HostnameType {

    /**
     * Insertion-ordered map. Tracking and diagnostics share the same host.
     */
    public final Map<HostnameRole, String> endpoints = new LinkedHashMap<>();

    /**
     * The hosts a new repository starts with, until initialization answers with the ones to use;
     * runs and tests point them at this machine.
     */
    public static String instantiationHost = "https://mediation-instantiation.prd.mz.internal.unity3d.com";
    public static String trackingHost = "https://mediation-tracking.prd.mz.internal.unity3d.com";

    public HostnameRepository() {
        endpoints.put(HostnameRole.INSTANTIATION, instantiationHost);
        endpoints.put(HostnameRole.TRACKING, trackingHost);
        endpoints.put(HostnameRole.DIAGNOSTICS, trackingHost);
        endpoints.put(HostnameRole.S2S, "");
    }
}
