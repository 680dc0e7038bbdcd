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

    public HostnameRepository() {
        endpoints.put(HostnameRole.INSTANTIATION, "https://mediation-instantiation.prd.mz.internal.unity3d.com");
        endpoints.put(HostnameRole.TRACKING, "https://mediation-tracking.prd.mz.internal.unity3d.com");
        endpoints.put(HostnameRole.DIAGNOSTICS, "https://mediation-tracking.prd.mz.internal.unity3d.com");
        endpoints.put(HostnameRole.S2S, "");
    }
}
