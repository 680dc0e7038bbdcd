package com.zenrotia.wahyuabaditruk.utils;

import android.app.Application;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zenrotia.busstj.R;

/**
 * Installs CrashExceptionHandler as the default handler and shows the crash report it passes on.
 */
public class CrashHandler {

    /**
     * The handler that was in place before ours; CrashExceptionHandler falls back to it.
     */
    public static Thread.UncaughtExceptionHandler defaultHandler;

    public static void init(Application application, String crashDirectory) {
        // Saved before the replacement is installed, so CrashExceptionHandler can hand crashes on
        // to it.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        // Applies only to threads that have no handler of their own.
        Thread.setDefaultUncaughtExceptionHandler(new CrashExceptionHandler(crashDirectory, application));
    }

    /**
     * Shows the report from the "crashInfo" extra.
     */
    public static class CrashActivity extends AppCompatActivity {

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_crash);
            TextView crashText = findViewById(R.id.txtCrash);
            // A missing extra leaves the text empty.
            crashText.setText(getIntent().getStringExtra("crashInfo"));
        }
    }
}
