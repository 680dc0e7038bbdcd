package com.unity3d.mediation;

import com.unity3d.mediation.errors.LoadError;
import com.unity3d.mediation.waterfallservice.WaterfallResult;

/**
 * Hears how an ad unit's waterfall ended: the ad that filled and its line item, or why none did.
 */
public interface AdapterLoadListener {
    /**
     * The ad comes untyped; the banner casts it to BannerAd, so a wrong type fails there.
     */
    void onLoaded(Object ad, WaterfallResult result);

    void onLoadFailed(LoadError error, String message);
}
