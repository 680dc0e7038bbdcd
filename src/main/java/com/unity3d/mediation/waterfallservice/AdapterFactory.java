package com.unity3d.mediation.waterfallservice;

import com.unity3d.mediation.mediationadapter.AdNetwork;

/**
 * Makes the loaders of one ad format, one per ad network; a network without an adapter for the
 * format throws IllegalArgumentException.
 */
public interface AdapterFactory<T> {
    Class<?> getAdapterClass();

    /**
     * T is the ad type the loader yields; a network lacking this format throws instead of
     * returning null.
     */
    AdapterLoader<T> createLoader(AdNetwork adNetwork) throws IllegalArgumentException;
}
