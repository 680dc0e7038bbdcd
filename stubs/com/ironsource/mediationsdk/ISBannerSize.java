package com.ironsource.mediationsdk;

/**
 * Stand-in for IronSource's banner size, in density-independent pixels.
 */
public class ISBannerSize {
    final int width;
    final int height;

    public ISBannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
