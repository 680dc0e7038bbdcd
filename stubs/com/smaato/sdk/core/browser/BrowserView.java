package com.smaato.sdk.core.browser;

import android.content.Intent;

/** Stand-in for the Smaato SDK's in-app browser view. */
public interface BrowserView {
    void closeBrowser();

    void redirectToExternalApp(Intent intent);
}
