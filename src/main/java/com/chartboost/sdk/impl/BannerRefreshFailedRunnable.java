package com.chartboost.sdk.impl;

import com.unity3d.mediation.BannerAdView;
import com.unity3d.mediation.errors.LoadError;

/**
 * Main-thread steps of the mediation SDK's banner. Kind 5: the banner's listener hears that a
 * refresh failed, with the error.
 */
public class BannerRefreshFailedRunnable implements Runnable {
    public final BannerAdView a;
    public final LoadError b;
    public final String c;
    public final int d;

    public BannerRefreshFailedRunnable(BannerAdView view, LoadError error, String message, int kind) {
        this.a = view;
        this.b = error;
        this.c = message;
        this.d = kind;
    }

    @Override
    public void run() {
        a.listener.onBannerAdViewRefreshed(a, b, c);
    }
}
