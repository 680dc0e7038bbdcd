/*
 * Mirrors PreviewBrowserDownloadListener for the mod file. The browser path wires
 * ModDownloadDialogListener and AdDialogCancelListener to the dialog. The direct path looks for
 * PreviewActivity.title plus PreviewActivity.modExtension in PreviewActivity.downloadDir and
 * downloads from PreviewActivity.modUrl only when that file is absent.
 */
package com.zenrotia.wahyuabaditruk.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.activity.AdsConfig;
import androidx.appcompat.app.AlertDialog;

import com.aliendroid.alienads.InterstitialWrapper;
import com.zenrotia.busstj.R;

import java.io.File;

/**
 * Click handler for the mod download button on the preview screen; which path it takes depends on
 * the remotely configured flag AdsConfig.disableDownload.
 */
public class PreviewDownloadClickListener implements View.OnClickListener {
    public final PreviewActivity previewActivity;

    public PreviewDownloadClickListener(PreviewActivity previewActivity) {
        this.previewActivity = previewActivity;
    }

    @Override
    public void onClick(View view) {
        Log.d("CekDownloadPreview", AdsConfig.disableDownload);
        // Only the exact string "1" opens the dialog, and a null flag throws NullPointerException.
        if (AdsConfig.disableDownload.equals("1")) {
            InterstitialWrapper.showAppLovinMax(previewActivity, AdsConfig.selectBackupAds, AdsConfig.mainAdsInterstitialApplovin, AdsConfig.backupAdsInterstitial, AdsConfig.intervalInterstitial);
            AlertDialog.Builder builder = new AlertDialog.Builder(previewActivity);
            builder.setTitle("Download via Browser");
            // Non-cancelable, so the user must choose Download or Tidak.
            builder.setCancelable(false);
            ModDownloadDialogListener downloadListener = new ModDownloadDialogListener(previewActivity);
            builder.setPositiveButton("Download", downloadListener);
            AdDialogCancelListener adDialogCancelListener = new AdDialogCancelListener(previewActivity);
            builder.setNegativeButton("Tidak", adDialogCancelListener);
            builder.create().show();
        } else {
            // A fresh task object is created on every click, before the URL and file checks.
            previewActivity.modDownloadTask = previewActivity.new ModDownloadTask();
            if (PreviewActivity.modUrl != null) {
                // The extension is appended straight after the title with no separator. For title
                // "Truck" and modExtension ".x" the check is downloadDir + "/Truck.x".
                if (!new File(PreviewActivity.downloadDir + "/" + PreviewActivity.title + PreviewActivity.modExtension).exists()) {
                    previewActivity.modDownloadTask.execute(PreviewActivity.modUrl);
                    Log.e("Download_MOD", PreviewActivity.modUrl);
                } else {
                    // "1" marks a mod; the livery listener uses "2".
                    PreviewActivity.downloadType = "1";
                    previewActivity.startActivity(new Intent(previewActivity, DownloadActivity.class));
                }
            } else {
                Toast.makeText(previewActivity, previewActivity.getString(R.string.no_livery) + PreviewActivity.title, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
