/*
 * Shows the backup network's interstitial when StartApp reports the ad not displayed.
 */
package com.aliendroid.alienads;

import android.app.Activity;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

/**
 * Stand-in for AlienAds' StartApp display listener: when StartApp shows nothing, the backup
 * network shows its interstitial.
 */
public class StartAppBackupListener implements AdDisplayListener {
    public final String backup;
    public final String id;
    public final Activity activity;

    public StartAppBackupListener(String backup, String id, Activity activity) {
        this.backup = backup;
        this.id = id;
        this.activity = activity;
    }

    @Override
    public void adHidden(Ad ad) {
    }

    @Override
    public void adDisplayed(Ad ad) {
    }

    @Override
    public void adClicked(Ad ad) {
    }

    @Override
    public void adNotDisplayed(Ad ad) {
        InterstitialWrapper.showBackup(activity, backup, id);
    }
}
