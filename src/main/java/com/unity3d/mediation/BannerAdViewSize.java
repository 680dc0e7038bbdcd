package com.unity3d.mediation;

/**
 * A banner's size in density-independent pixels.
 */
public class BannerAdViewSize {
    /**
     * Not checked: zero or negative sizes are kept as given.
     */
    public final int width;
    public final int height;

    public BannerAdViewSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
