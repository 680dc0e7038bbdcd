package com.smaato.sdk.core.browser;

import android.app.Activity;
import android.view.View;
import android.widget.ProgressBar;

/** Stand-in for the Smaato SDK's in-app browser screen. */
public class SmaatoSdkBrowserActivity extends Activity {
    public BrowserPresenter presenter;

    public static void attachPresenter(SmaatoSdkBrowserActivity activity, BrowserPresenter presenter) {
        activity.presenter = presenter;
    }

    public static void hideProgressBar(ProgressBar progressBar) {
        progressBar.setVisibility(View.GONE);
    }

    public static void showProgressBar(ProgressBar progressBar) {
        progressBar.setVisibility(View.VISIBLE);
    }
}
