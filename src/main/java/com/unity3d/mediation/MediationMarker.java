/*
 * Empty interface; ActivityLifecycleTracker casts a value of this type to
 * ApplicationContextProvider.
 */
package com.unity3d.mediation;

public interface MediationMarker {
}
