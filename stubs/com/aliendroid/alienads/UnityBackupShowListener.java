/*
 * When Unity fails to show, shows the backup network's interstitial, unless that backup is Unity
 * too.
 */
package com.aliendroid.alienads;

import android.app.Activity;

import com.unity3d.mediation.IInterstitialAdShowListener;
import com.unity3d.mediation.InterstitialAd;
import com.unity3d.mediation.errors.ShowError;

/**
 * Stand-in for AlienAds' Unity show listener: when Unity cannot show, the backup network shows
 * its interstitial.
 */
public class UnityBackupShowListener implements IInterstitialAdShowListener {
    public final String backup;
    public final String backupId;
    public final Activity activity;

    public UnityBackupShowListener(String backup, String backupId, Activity activity) {
        this.backup = backup;
        this.backupId = backupId;
        this.activity = activity;
    }

    @Override
    public void onInterstitialShowed(InterstitialAd ad) {
    }

    @Override
    public void onInterstitialClicked(InterstitialAd ad) {
    }

    @Override
    public void onInterstitialClosed(InterstitialAd ad) {
    }

    @Override
    public void onInterstitialFailedShow(InterstitialAd ad, ShowError error, String message) {
        if (!"UNITY".equals(backup)) {
            InterstitialWrapper.showBackup(activity, backup, backupId);
        }
    }
}
