/*
 * Why SDK initialization failed, as given to its failure callback.
 */
package com.unity3d.mediation.errors;

public enum SdkInitializationError {
    NETWORK_ERROR
}
