package com.smaato.sdk.banner.widget;

/** Stand-in for the Smaato SDK's banner errors. */
public enum BannerError {
    /**
     * Only AD_UNLOADED exists here, unlike the SDK's BannerError, which has several more.
     */
    AD_UNLOADED
}
