package com.zenrotia.wahyuabaditruk.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.zenrotia.busstj.R;

/**
 * Positive button of the mod download dialog: opens the mod URL in a browser, or
 * says that the entry has none.
 */
public class ModDownloadDialogListener implements DialogInterface.OnClickListener {
    public final PreviewActivity previewActivity;

    public ModDownloadDialogListener(PreviewActivity previewActivity) {
        this.previewActivity = previewActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // A missing or empty extra was stored as null by PreviewActivity, so only null needs
        // checking.
        if (PreviewActivity.modUrl == null) {
            Toast.makeText(previewActivity, previewActivity.getString(R.string.no_livery) + PreviewActivity.title, Toast.LENGTH_SHORT).show();
            return;
        }
        // Opens the URL in another app. The download is not written by this app.
        previewActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(PreviewActivity.modUrl)));
    }
}
