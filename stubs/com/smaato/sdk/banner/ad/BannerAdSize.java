package com.smaato.sdk.banner.ad;

/** Stand-in for the Smaato SDK's banner sizes (two of its public constants). */
public enum BannerAdSize {
    XX_LARGE_320x50, MEDIUM_RECTANGLE_300x250
}
