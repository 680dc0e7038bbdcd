package com.unity3d.mediation.utilities;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Reads the device's connectivity. The advertising id comes from Google Play services, which
 * this build does not include, so there is none.
 */
public class UtilityProviderImpl implements UtilityProvider {
    private final Context context;

    public UtilityProviderImpl(Context context) {
        this.context = context;
    }

    @Override
    public boolean isNetworkConnected() {
        // getSystemService may give null, and a missing manager counts as no network.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        // No active network, or one that is not connected yet, both count as offline.
        return network != null && network.isConnected();
    }

    @Override
    public String getAdvertisingId() {
        return null;
    }
}
