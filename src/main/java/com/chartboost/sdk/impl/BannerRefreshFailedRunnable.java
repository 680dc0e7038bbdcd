package com.chartboost.sdk.impl;

import com.unity3d.mediation.BannerAdView;
import com.unity3d.mediation.errors.LoadError;

/**
 * Main-thread steps of the mediation SDK's banner. Kind 5: the banner's listener hears that a
 * refresh failed, with the error.
 */
public class BannerRefreshFailedRunnable implements Runnable {
    public final BannerAdView view;
    public final LoadError error;
    public final String message;
    public final int kind;

    public BannerRefreshFailedRunnable(BannerAdView view, LoadError error, String message, int kind) {
        this.view = view;
        this.error = error;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Both a failed refresh and its error and message go to onBannerAdViewRefreshed; kind is
        // not read.
        view.listener.onBannerAdViewRefreshed(view, error, message);
    }
}
