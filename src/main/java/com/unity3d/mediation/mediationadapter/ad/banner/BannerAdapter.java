package com.unity3d.mediation.mediationadapter.ad.banner;

import android.content.Context;

import com.bytedance.sdk.component.adexpress.dynamic.b.AdapterParameters;
import com.unity3d.mediation.BannerAdViewSize;

/**
 * An ad network's banner factory: one ad of the banner's size per waterfall line item.
 */
public interface BannerAdapter {
    /**
     * The size is chosen once, when the ad is created.
     */
    MediationBannerAd createAd(Context context, AdapterParameters params, BannerAdViewSize size);
}
