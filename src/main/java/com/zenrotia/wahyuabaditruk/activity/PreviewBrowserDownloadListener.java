/*
 * Handles the livery download button on the preview screen and picks its path from
 * AdsConfig.disableDownload. With "1" it requests an AppLovin MAX interstitial and opens a dialog
 * whose buttons go to LiveryDownloadDialogListener or AdDialogDismissListener. With any other
 * value it downloads from PreviewActivity.liveryUrl, or opens DownloadActivity when the PNG
 * already exists. All state comes from PreviewActivity's static fields.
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

public class PreviewBrowserDownloadListener implements View.OnClickListener {
    public final PreviewActivity previewActivity;

    public PreviewBrowserDownloadListener(PreviewActivity previewActivity) {
        this.previewActivity = previewActivity;
    }

    @Override
    public void onClick(View view) {
        Log.d("CekDownloadPreview", AdsConfig.disableDownload);
        // Only the exact string "1" takes the dialog path; values such as "0" or "" download
        // directly. A null flag throws NullPointerException here.
        if (AdsConfig.disableDownload.equals("1")) {
            InterstitialWrapper.showAppLovinMax(previewActivity, AdsConfig.selectBackupAds, AdsConfig.mainAdsInterstitialApplovin, AdsConfig.backupAdsInterstitial, AdsConfig.intervalInterstitial);
            AlertDialog.Builder builder = new AlertDialog.Builder(previewActivity);
            builder.setTitle("Download via Browser");
            // The dialog cannot be dismissed with Back or an outside tap, so only its two buttons
            // close it.
            builder.setCancelable(false);
            LiveryDownloadDialogListener downloadListener = new LiveryDownloadDialogListener(previewActivity);
            builder.setPositiveButton("Download", downloadListener);
            AdDialogDismissListener adDialogDismissListener = new AdDialogDismissListener(previewActivity);
            builder.setNegativeButton("Tidak", adDialogDismissListener);
            builder.create().show();
        } else {
            // A new task is created on every click and stored on the activity, even when it is not
            // executed.
            previewActivity.liveryDownloadTask = previewActivity.new LiveryDownloadTask();
            if (PreviewActivity.liveryUrl != null) {
                // For example, downloadDir "/d" and title "Bus" check for "/d/Bus.png".
                if (!new File(PreviewActivity.downloadDir + "/" + PreviewActivity.title + ".png").exists()) {
                    previewActivity.liveryDownloadTask.execute(PreviewActivity.liveryUrl);
                } else {
                    // "2" marks a livery; the mod listener sets "1" before opening the same
                    // DownloadActivity.
                    PreviewActivity.downloadType = "2";
                    previewActivity.startActivity(new Intent(previewActivity, DownloadActivity.class));
                }
            } else {
                // The message is the no_livery string with the title appended directly after it.
                Toast.makeText(previewActivity, previewActivity.getString(R.string.no_livery) + PreviewActivity.title, Toast.LENGTH_SHORT).show();
            }
        }
        Log.d("CekDownloadPreview", AdsConfig.disableDownload);
    }
}
