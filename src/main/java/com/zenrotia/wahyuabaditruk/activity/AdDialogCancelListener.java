/*
 * Handles the "Tidak" button of the mod download dialog built by PreviewDownloadClickListener. It
 * cancels the dialog, then calls InterstitialWrapper.showAppLovinMax with the AppLovin MAX id from
 * AdsConfig.mainAdsInterstitialApplovin, whatever AdsConfig.selectMainAds holds.
 */
package com.zenrotia.wahyuabaditruk.activity;

import android.content.DialogInterface;

import androidx.activity.AdsConfig;

import com.aliendroid.alienads.InterstitialWrapper;

public class AdDialogCancelListener implements DialogInterface.OnClickListener {
    public final PreviewActivity previewActivity;

    public AdDialogCancelListener(PreviewActivity previewActivity) {
        this.previewActivity = previewActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.cancel();
        InterstitialWrapper.showAppLovinMax(previewActivity, AdsConfig.selectBackupAds, AdsConfig.mainAdsInterstitialApplovin, AdsConfig.backupAdsInterstitial, AdsConfig.intervalInterstitial);
    }
}
