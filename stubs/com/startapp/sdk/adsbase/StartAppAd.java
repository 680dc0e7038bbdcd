package com.startapp.sdk.adsbase;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

/**
 * Stand-in for StartApp's interstitial: a load fills at once, and showing the loaded ad uses it up
 * and writes a log line in place of rendering; a display listener hears it displayed and hidden,
 * or adNotDisplayed when there is no ad to show.
 */
public class StartAppAd extends Ad {
    private boolean loaded;

    public StartAppAd(Context context) {
    }

    public static void showAd(Context context) {
        Log.i("StartApp", "show");
    }

    public void loadAd() {
        loaded = true;
    }

    public boolean showAd() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        Log.i("StartApp", "show");
        return true;
    }

    public boolean showAd(AdDisplayListener listener) {
        if (!showAd()) {
            listener.adNotDisplayed(this);
            return false;
        }
        // Both fire together; StartApp itself sends adHidden when the ad closes.
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.adDisplayed(this);
            listener.adHidden(this);
        });
        return true;
    }
}
