package com.unity3d.mediation.mediationadapter.ad.banner;

import android.content.Context;

import com.bytedance.sdk.component.adexpress.dynamic.b.c_2;
import com.unity3d.mediation.BannerAdViewSize;

/**
 * An ad network's banner factory: one ad of the banner's size per waterfall line item.
 */
public interface BannerAdapter {
    MediationBannerAd createAd(Context context, c_2 params, BannerAdViewSize size);
}
