/*
 * Reasons an ad network's initialization failed, passed to onInitializationFailed.
 */
package com.unity3d.mediation.mediationadapter.errors;

public enum InitializationError {
    UNKNOWN, ADAPTER_PARAM_FAILURE
}
