package com.zenrotia.wahyuabaditruk.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.squareup.picasso.Picasso;
import com.zenrotia.busstj.R;
import com.zenrotia.wahyuabaditruk.utils.CenteredToolbar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * One entry of the list, with its mod and livery download buttons. The statics describe the entry
 * shown last; the download listeners and DownloadActivity read them.
 */
public class PreviewActivity extends AppCompatActivity {

    /**
     * Static, so opening another entry overwrites these for every screen and listener that reads
     * them.
     */
    public static String title;
    /**
     * Null when the entry has no mod file.
     */
    public static String modUrl;
    /**
     * Null when the entry has no livery.
     */
    public static String liveryUrl;
    public static String downloadDir;
    public static String modExtension = ".bussidvehicle";
    /**
     * "1" for a mod file, "2" for a livery; set before DownloadActivity opens.
     */
    public static String downloadType;

    public ModDownloadTask modDownloadTask;
    public LiveryDownloadTask liveryDownloadTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview);
        Intent intent = getIntent();
        title = intent.getStringExtra("titleBus");
        String mod = intent.getStringExtra("urlBus");
        // Empty becomes null so the listeners need only a null check.
        modUrl = TextUtils.isEmpty(mod) ? null : mod;
        String livery = intent.getStringExtra("urlLivery");
        liveryUrl = TextUtils.isEmpty(livery) ? null : livery;
        // The public Downloads folder, set again on each onCreate.
        downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();

        CenteredToolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitle(title);
        ((TextView) findViewById(R.id.txtTitle)).setText(title);
        Picasso.get().load(intent.getStringExtra("imageBus")).error(R.drawable.ic_placeholder_image_error)
                .into((ImageView) findViewById(R.id.imgPreview));
        findViewById(R.id.btnDownloadMod).setOnClickListener(new PreviewDownloadClickListener(this));
        findViewById(R.id.btnDownloadLivery).setOnClickListener(new PreviewBrowserDownloadListener(this));
    }

    /**
     * Where the shown entry's download of the type ("1" mod, "2" livery) is written: the path the
     * click listeners check.
     */
    public static File file(String type) {
        // The title is used as the file name. For title "Bus A", type "2" gives downloadDir/Bus
        // A.png. Any other type gets modExtension.
        return new File(downloadDir + "/" + title + ("2".equals(type) ? ".png" : modExtension));
    }

    /**
     * Writes what the URL serves to the file; null when the download fails.
     */
    public static File download(String url, File file) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try (InputStream in = connection.getInputStream()) {
                // The result of mkdirs is not checked. If the folder cannot be made, opening the
                // output stream throws and lands in the catch.
                file.getParentFile().mkdirs();
                try (OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    // read returns -1 at end of stream. Only the bytes actually read are written.
                    for (int read; (read = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, read);
                    }
                }
            } finally {
                // Runs whether or not the copy succeeded, after the input stream is closed.
                connection.disconnect();
            }
            // For HttpURLConnection an HTTP error status makes getInputStream throw, so such
            // responses also end in the catch.
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            // Removes a partly written file, so file(type) never names a truncated download.
            file.delete();
            return null;
        }
    }

    /**
     * Shows the downloaded file as the given type, or says that the download failed.
     */
    public void onDownloaded(File file, String type) {
        if (file == null) {
            Toast.makeText(this, R.string.download_failed, Toast.LENGTH_SHORT).show();
            return;
        }
        // Set before DownloadActivity starts, because DownloadActivity reads it in onCreate.
        downloadType = type;
        startActivity(new Intent(this, DownloadActivity.class));
    }

    /**
     * Downloads the URL to file(type), then shows it as that type.
     */
    public class DownloadTask extends AsyncTask<String, Void, File> {
        private final String type;

        DownloadTask(String type) {
            this.type = type;
        }

        @Override
        protected File doInBackground(String... urls) {
            // Runs off the main thread. file(type) reads the statics as they are at this moment.
            return download(urls[0], file(type));
        }

        @Override
        protected void onPostExecute(File file) {
            // Runs on the main thread, so onDownloaded may show a Toast or start an activity.
            onDownloaded(file, type);
        }
    }

    /**
     * Downloads the mod to downloadDir/title + modExtension.
     */
    public class ModDownloadTask extends DownloadTask {
        public ModDownloadTask() {
            super("1");
        }
    }

    /**
     * Downloads the livery to downloadDir/title + ".png".
     */
    public class LiveryDownloadTask extends DownloadTask {
        public LiveryDownloadTask() {
            super("2");
        }
    }
}
