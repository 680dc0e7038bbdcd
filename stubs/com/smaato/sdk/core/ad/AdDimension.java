package com.smaato.sdk.core.ad;

/** Stand-in for the Smaato SDK's banner dimensions (no constant is named here). */
public enum AdDimension {
}
