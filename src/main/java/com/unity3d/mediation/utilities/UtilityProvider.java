package com.unity3d.mediation.utilities;

/**
 * The device facts a load needs: whether a network is up, and the advertising id if one can be
 * had.
 */
public interface UtilityProvider {
    boolean isNetworkConnected();

    /**
     * Callers must handle null, because UtilityProviderImpl always returns null.
     */
    String getAdvertisingId();
}
