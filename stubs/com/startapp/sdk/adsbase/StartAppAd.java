package com.startapp.sdk.adsbase;

import android.content.Context;

import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

/**
 * Stand-in for StartApp's interstitial. No ad server answers a load here, so nothing is ever
 * displayed and a display listener hears adNotDisplayed.
 */
public class StartAppAd extends Ad {
    public StartAppAd(Context context) {
    }

    public static void showAd(Context context) {
    }

    public void loadAd() {
    }

    public boolean showAd() {
        return false;
    }

    public boolean showAd(AdDisplayListener listener) {
        listener.adNotDisplayed(this);
        return false;
    }
}
