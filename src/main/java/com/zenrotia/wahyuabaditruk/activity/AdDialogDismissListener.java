/*
 * Handles the "Tidak" button of the livery dialog built by PreviewBrowserDownloadListener, with
 * the same steps as AdDialogCancelListener: it cancels the dialog, then requests an AppLovin MAX
 * interstitial using AdsConfig.mainAdsInterstitialApplovin.
 */
package com.zenrotia.wahyuabaditruk.activity;

import android.content.DialogInterface;

import androidx.activity.AdsConfig;

import com.aliendroid.alienads.InterstitialWrapper;

public class AdDialogDismissListener implements DialogInterface.OnClickListener {
    public final PreviewActivity previewActivity;

    public AdDialogDismissListener(PreviewActivity previewActivity) {
        this.previewActivity = previewActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.cancel();
        InterstitialWrapper.showAppLovinMax(previewActivity, AdsConfig.selectBackupAds, AdsConfig.mainAdsInterstitialApplovin, AdsConfig.backupAdsInterstitial, AdsConfig.intervalInterstitial);
    }
}
