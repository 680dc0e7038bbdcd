package com.google.android.gms.ads.interstitial;

import android.app.Activity;

/**
 * Stand-in for a loaded Google Mobile Ads interstitial. No ad server answers here, so none is ever
 * loaded.
 */
public abstract class InterstitialAd {
    public abstract void show(Activity activity);
}
