/*
 * Turns the Audience Network start-up result into the adapter's initialization callback. Success
 * calls onInitialized, and any failure becomes InitializationError.UNKNOWN with the network's own
 * message.
 */
package com.chartboost.sdk.impl;

import com.facebook.ads.AudienceNetworkAds;
import com.unity3d.mediation.mediationadapter.AdapterInitializationListener;
import com.unity3d.mediation.mediationadapter.errors.InitializationError;

/**
 * Audience Network start-up listeners of the mediation SDK. Kind 12: the Facebook adapter's
 * initialization, told to its AdapterInitializationListener.
 */
public class FacebookAdapterInitListener implements AudienceNetworkAds.InitListener {
    /**
     * Kept as Object and cast in onInitialized, so it must hold an AdapterInitializationListener.
     */
    public final Object listener;
    /**
     * Only stored; onInitialized does not read it.
     */
    public final int kind;

    public FacebookAdapterInitListener(Object listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void onInitialized(AudienceNetworkAds.InitResult result) {
        AdapterInitializationListener listener = (AdapterInitializationListener) this.listener;
        if (result.isSuccess()) {
            listener.onInitialized();
        } else {
            listener.onInitializationFailed(InitializationError.UNKNOWN, result.getMessage());
        }
    }
}
