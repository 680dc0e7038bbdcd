package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in for Audience Network's interstitial. No ad server answers a load here, so it is never
 * loaded and show shows nothing.
 */
public class InterstitialAd {
    public final Context context;
    public final String placementId;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void loadAd() {
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean show() {
        boolean shown = loaded;
        loaded = false;
        return shown;
    }
}
