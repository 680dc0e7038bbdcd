/*
 * Why showing an ad failed, as given to show-failure callbacks.
 */
package com.unity3d.mediation.errors;

public enum ShowError {
    AD_NOT_LOADED, AD_NETWORK_ERROR, UNKNOWN, ACTION_BLOCKED
}
