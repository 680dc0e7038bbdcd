/*
 * Case-insensitive name test used as a predicate. Mode 0 compares a network event's network name
 * with networkName, and any other mode compares a candidate string. Example: networkName "netA"
 * matches an event named "NETA".
 */
package com.smaato.sdk.interstitial.csm;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.util.fi.Predicate;

public final class InterstitialCsmNetworkEventMatcher implements Predicate {

    public final String networkName;
    public final int mode;

    public InterstitialCsmNetworkEventMatcher(String networkName, int mode) {
        this.mode = mode;
        this.networkName = networkName;
    }

    @Override
    public boolean test(@NonNull Object candidate) {
        switch (mode) {
            case 0:
                return ((SMAInterstitialNetworkEvent) candidate).getNetworkName().equalsIgnoreCase(networkName);
            default:
                // A null candidate returns false here, while a null networkName throws
                // NullPointerException.
                return networkName.equalsIgnoreCase((String) candidate);
        }
    }
}
