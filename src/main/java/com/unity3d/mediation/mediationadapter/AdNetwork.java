package com.unity3d.mediation.mediationadapter;

/**
 * The ad networks a waterfall can name. NetworkAdapter maps them to the service's names by
 * position, so the order is fixed.
 */
public enum AdNetwork {
    /**
     * Inserting or reordering entries shifts the position mapping of every entry after it.
     */
    ADCOLONY, ADMOB, APPLOVIN, FACEBOOK, IRONSOURCE, MOPUB, MINTEGRAL, SNAPCHAT, UNITY, VUNGLE, UNKNOWN
}
