package com.applovin.sdk;

/**
 * Stand-in for a loaded AppLovin ad, known by its zone.
 */
public interface AppLovinAd {
    String getZoneId();
}
