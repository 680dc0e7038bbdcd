package com.unity3d.mediation;

/**
 * Where an ad unit is in its load and show cycle.
 */
public enum AdState {
    /**
     * A banner load starts only from UNLOADED; attaching moves LOADED to SHOWING, removal moves it
     * back.
     */
    UNLOADED, LOADING, LOADED, SHOWING
}
