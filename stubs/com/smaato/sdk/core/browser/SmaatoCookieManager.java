package com.smaato.sdk.core.browser;

import android.webkit.CookieManager;

/** Stand-in for the Smaato SDK's cookie sync of the in-app browser. */
public class SmaatoCookieManager {
    public boolean syncing;

    public void startSync() {
        syncing = true;
    }

    public void stopSync() {
        syncing = false;
    }

    public void forceCookieSync() {
        CookieManager.getInstance().flush();
    }
}
