package com.unity3d.mediation.mediationadapter.ad;

import android.content.Context;

import com.unity3d.mediation.mediationadapter.MediationAdaptersManager;

/**
 * One ad of an ad network, loaded and then shown once. L and S are the listener types its format
 * reports to.
 */
public interface AdapterAd<L extends AdapterLoadListener, S extends AdapterShowListener> {
    String getPlacementId();

    /** The adapters are released with the SDK and carry its version. */
    default String getAdapterVersion() {
        return MediationAdaptersManager.mediationSdkVersion;
    }

    /**
     * Takes the base AdapterLoadListener, not L, and showAd takes AdapterShowListener, not S, so L
     * and S only name what a format expects.
     */
    void loadAd(AdapterLoadListener listener);

    void showAd(Context context, AdapterShowListener listener);
}
