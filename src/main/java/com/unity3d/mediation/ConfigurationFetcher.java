/*
 * Declares one blocking call that turns ad data, the load call id, collected bidding tokens and
 * the installation id into a configuration response, or throws LoadErrorException.
 */
package com.unity3d.mediation;

import com.unity3d.mediation.instantiationservice.AdapterInfo;
import com.unity3d.mediation.instantiationservice.v1.proto.Sdk;

import java.util.ArrayList;

public interface ConfigurationFetcher {
    Sdk.ConfigurationResponse fetchConfiguration(AdObjectData adObjectData, String loadCallId, ArrayList<AdapterInfo> adapterInfos, String installationId) throws LoadErrorException;
}
