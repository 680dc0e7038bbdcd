/*
 * Reasons an adapter ad's load failed, as passed to onLoadFailed.
 */
package com.unity3d.mediation.mediationadapter.errors;

public enum AdapterLoadError {
    ADAPTER_AD_NETWORK_ERROR, NO_FILL, TOO_MANY_REQUESTS, INITIALIZATION_ERROR, ADAPTER_PARAM_FAILURE
}
