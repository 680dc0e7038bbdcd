package com.unity3d.mediation;

import com.unity3d.mediation.instantiationservice.v1.proto.Sdk;

/**
 * Takes the hosts and settings the instantiation service answers initialization with.
 */
public interface SdkHandler {
    /**
     * Both arguments come from the same initialization answer.
     */
    void configure(Sdk.HostNames names, Sdk.InitializationResponse.SdkConfiguration configuration);
}
