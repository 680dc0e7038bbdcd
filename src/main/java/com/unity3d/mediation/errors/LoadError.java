/*
 * Why an ad load failed, as given to load-failure callbacks.
 */
package com.unity3d.mediation.errors;

public enum LoadError {
    SDK_NOT_INITIALIZED, NETWORK_ERROR, UNKNOWN, INTERNAL_ERROR, AD_UNIT_LOADING, AD_UNIT_SHOWING, NO_FILL
}
