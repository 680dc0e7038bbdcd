package com.unity3d.mediation;

import java.util.ArrayList;

/**
 * Adapters are registered by name. loadAdapters builds entries for a given game and ad unit.
 */
public interface AdapterRegistry {
    ArrayList<com.unity3d.mediation.instantiationservice.AdapterInfo> loadAdapters(String gameId, String adUnitId, com.unity3d.mediation.mediationadapter.AdapterRequest appInfo);
    void registerAdapter(String adapterName, MediationAdapterWrapper adapterPlugin);
    void setTimeoutMs(long adapterInitializationTimeoutMs);
}
