/*
 * Lists the stages a network adapter's initialization moves through, ending in either INITIALIZED
 * or FAILED.
 */
package com.unity3d.mediation;

public enum AdapterState {
    UNINITIALIZED,
    INITIALIZING,
    INITIALIZED,
    FAILED
}
