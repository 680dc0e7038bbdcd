package com.unity3d.mediation;

/**
 * Where the SDK is in its initialization. MediationSdk tells the states apart by position.
 */
public enum InitializationState {
    /**
     * Add new states at the end; moving one changes the position MediationSdk reads it by.
     */
    UNINITIALIZED, INITIALIZING, INITIALIZED, FAILED
}
