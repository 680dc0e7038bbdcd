/*
 * Reads everything from PreviewActivity's statics, so it shows the entry PreviewActivity set last.
 * The file path is recomputed through PreviewActivity.file rather than passed in.
 */
package com.zenrotia.wahyuabaditruk.activity;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zenrotia.busstj.R;
import com.zenrotia.wahyuabaditruk.utils.CenteredToolbar;

import java.io.File;

/**
 * Shows the file that was downloaded for PreviewActivity's entry: the mod file for downloadType
 * "1", the livery image for "2".
 */
public class DownloadActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download);
        // Any type other than "2", including null, is shown as a mod.
        boolean livery = "2".equals(PreviewActivity.downloadType);
        CenteredToolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitle(livery ? R.string.download_livery : R.string.download_mod);
        toolbar.setSubtitle(PreviewActivity.title);
        File file = PreviewActivity.file(PreviewActivity.downloadType);
        ((TextView) findViewById(R.id.txtFile)).setText(getString(R.string.downloaded, file.getPath()));
        // Only a livery is decoded as an image; a mod file just has its path shown.
        if (livery) {
            ((ImageView) findViewById(R.id.imgFile)).setImageBitmap(BitmapFactory.decodeFile(file.getPath()));
        }
    }
}
