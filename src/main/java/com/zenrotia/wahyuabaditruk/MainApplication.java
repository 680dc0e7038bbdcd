package com.zenrotia.wahyuabaditruk;

import android.app.Application;

import com.zenrotia.wahyuabaditruk.utils.CrashHandler;

/**
 * Installs the crash handler before any screen starts.
 */
public class MainApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Installed in Application.onCreate, so crashes in any activity reach the handler.
        CrashHandler.init(this, "");
    }
}
