package com.smaato.sdk.core.ad;

/** Stand-in for the Smaato SDK's ad formats (no constant is named here). */
public enum AdFormat {
}
