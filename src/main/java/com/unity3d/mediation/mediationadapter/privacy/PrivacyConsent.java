package com.unity3d.mediation.mediationadapter.privacy;

/**
 * A user's answer to one privacy law; adapters map GRANTED and DENIED by position.
 */
public enum PrivacyConsent {
    /**
     * Keep this order; a value placed before DENIED shifts what the adapters read.
     */
    NOT_DETERMINED, GRANTED, DENIED
}
