package com.smaato.sdk.core.browser;

import android.webkit.CookieManager;

/** Stand-in for the Smaato SDK's cookie sync of the in-app browser: only a forced sync flushes. */
public class SmaatoCookieManager {
    public void startSync() {
    }

    public void stopSync() {
    }

    public void forceCookieSync() {
        CookieManager.getInstance().flush();
    }
}
