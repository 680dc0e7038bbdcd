package com.unity3d.mediation.mediationadapter;

/**
 * An adapter's own listener object, made by MediationAdapter.createListener.
 */
public interface AdapterListener {
}
