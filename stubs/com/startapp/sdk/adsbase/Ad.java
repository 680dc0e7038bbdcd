package com.startapp.sdk.adsbase;

/**
 * Stand-in for a StartApp ad, as passed to its display listener.
 */
public class Ad {
}
