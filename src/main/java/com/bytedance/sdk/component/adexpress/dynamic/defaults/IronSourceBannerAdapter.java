/*
 * Builds one IronSource banner per line item. createAd parses the adapter parameters into
 * IronSourceParameters and creates the ad with the context and the banner's size; it only
 * constructs the ad.
 */
package com.bytedance.sdk.component.adexpress.dynamic.defaults;

import android.content.Context;

import com.bytedance.sdk.component.adexpress.dynamic.b.AdapterParameters;
import com.unity3d.mediation.BannerAdViewSize;
import com.unity3d.mediation.ironsourceadapter.IronSourceBannerAd;
import com.unity3d.mediation.ironsourceadapter.ironsource.IronSourceParameters;
import com.unity3d.mediation.mediationadapter.ad.banner.BannerAdapter;
import com.unity3d.mediation.mediationadapter.ad.banner.MediationBannerAd;

/**
 * The IronSource adapter's banner factory: a demand-only banner of the banner's size per line
 * item.
 */
public class IronSourceBannerAdapter implements BannerAdapter {

    @Override
    public MediationBannerAd createAd(Context context, AdapterParameters params, BannerAdViewSize size) {
        // Unlike the interstitial and rewarded factories, the banner is given no separate loader
        // or owning adapter.
        return new IronSourceBannerAd(context, IronSourceParameters.from(params), size);
    }
}
