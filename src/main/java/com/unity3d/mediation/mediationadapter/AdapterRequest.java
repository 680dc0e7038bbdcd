package com.unity3d.mediation.mediationadapter;

import android.app.Activity;

/**
 * What an adapter gets with a bidding token request: the activity of the ad being loaded.
 */
public class AdapterRequest {
    /**
     * Set once at construction and read directly, with no getter.
     */
    public final Activity activity;

    public AdapterRequest(Activity activity) {
        this.activity = activity;
    }
}
