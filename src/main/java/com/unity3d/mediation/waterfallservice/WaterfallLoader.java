package com.unity3d.mediation.waterfallservice;

import com.unity3d.mediation.mediationadapter.errors.AdapterLoadError;

/**
 * Hears how one line item's load ended: the ad that loaded, or the adapter's error.
 */
public interface WaterfallLoader {
    /**
     * Only the first of these two calls counts in WaterfallLoadTask. Later ones are ignored.
     */
    void onAdapterLoaded(Object ad);

    void onAdapterFailed(AdapterLoadError error, String message);
}
