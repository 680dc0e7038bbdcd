package com.zenrotia.wahyuabaditruk.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Positive button of the mod download dialog: opens the mod URL in a browser.
 */
public class ModDownloadDialogListener implements DialogInterface.OnClickListener {
    public final PreviewActivity previewActivity;

    public ModDownloadDialogListener(PreviewActivity previewActivity) {
        this.previewActivity = previewActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        previewActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(PreviewActivity.modUrl)));
    }
}
