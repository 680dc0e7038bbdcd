package com.zenrotia.wahyuabaditruk.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Positive button of the livery download dialog: opens the livery URL in a browser.
 */
public class LiveryDownloadDialogListener implements DialogInterface.OnClickListener {
    public final PreviewActivity previewActivity;

    public LiveryDownloadDialogListener(PreviewActivity previewActivity) {
        this.previewActivity = previewActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        previewActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(PreviewActivity.liveryUrl)));
    }
}
