/*
 * Reasons an adapter ad could not be shown, passed to onShowFailed.
 */
package com.unity3d.mediation.mediationadapter.errors;

public enum AdapterShowError {
    AD_NOT_LOADED, AD_NETWORK_ERROR
}
