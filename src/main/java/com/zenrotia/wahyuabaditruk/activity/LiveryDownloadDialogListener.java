package com.zenrotia.wahyuabaditruk.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.zenrotia.busstj.R;

/**
 * Positive button of the livery download dialog: opens the livery URL in a browser, or
 * says that the entry has none.
 */
public class LiveryDownloadDialogListener implements DialogInterface.OnClickListener {
    public final PreviewActivity previewActivity;

    public LiveryDownloadDialogListener(PreviewActivity previewActivity) {
        this.previewActivity = previewActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // PreviewActivity stores null for both a missing and an empty extra, so this one check
        // covers both.
        if (PreviewActivity.liveryUrl == null) {
            Toast.makeText(previewActivity, previewActivity.getString(R.string.no_livery) + PreviewActivity.title, Toast.LENGTH_SHORT).show();
            return;
        }
        // Hands the URL to whichever app handles ACTION_VIEW. No file is written by this app here.
        previewActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(PreviewActivity.liveryUrl)));
    }
}
