package com.ironsource.mediationsdk;

/**
 * Stand-in for IronSource's banner size, in density-independent pixels (only passed on here).
 */
public class ISBannerSize {

    public ISBannerSize(int width, int height) {
    }
}
