/*
 * Empty interface that declares no methods, so implementing it adds no behavior.
 */
package com.unity3d.mediation;

public interface AdapterMarker {
}
