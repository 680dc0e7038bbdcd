package com.unity3d.mediation.mediationadapter.ad.banner;

import com.unity3d.mediation.mediationadapter.ad.AdapterAd;
import com.unity3d.mediation.mediationadapter.ad.AdapterLoadListener;
import com.unity3d.mediation.mediationadapter.ad.AdapterShowListener;

/**
 * A banner ad of an ad network: loaded in the waterfall, then asked for its view. Its load
 * listener is also an AdEventListener, which hears the banner's clicks and renders.
 */
public interface MediationBannerAd extends AdapterAd<AdapterLoadListener, AdapterShowListener>, BannerAd {
    /**
     * Both parents declare a default getAdapterVersion, so Java demands this override; it uses
     * AdapterAd's.
     */
    @Override
    default String getAdapterVersion() {
        return AdapterAd.super.getAdapterVersion();
    }
}
