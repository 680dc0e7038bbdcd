/*
 * Reasons a bidding token could not be fetched, passed to onTokenFailed.
 */
package com.unity3d.mediation.mediationadapter.errors;

public enum TokenError {
    NO_TOKEN, AD_NETWORK_TIMED_OUT
}
