/*
 * Creates banner loaders for the waterfall. For a given network it looks up that network's banner
 * adapter. Each load then creates a banner ad for this factory's activity and size, passes it the
 * load parameters plus data privacy read from the activity, and starts loading with a
 * BannerAdLoadListener tied back to this factory.
 */
package com.unity3d.mediation;

import android.app.Activity;

import com.unity3d.mediation.mediationadapter.AdNetwork;
import com.unity3d.mediation.mediationadapter.MediationAdaptersManager;
import com.unity3d.mediation.mediationadapter.ad.banner.BannerAdapter;
import com.unity3d.mediation.mediationadapter.ad.banner.MediationBannerAd;
import com.unity3d.mediation.waterfallservice.AdapterFactory;
import com.unity3d.mediation.waterfallservice.AdapterLoader;

public class BannerAdapterFactory implements AdapterFactory<MediationBannerAd> {

    public final Activity activity;
    public final BannerAdViewSize size;
    public final BannerAdapterAd bannerAd;

    public BannerAdapterFactory(Activity activity, BannerAdViewSize size,
            BannerAdapterAd bannerAd) {
        this.activity = activity;
        this.size = size;
        this.bannerAd = bannerAd;
    }

    @Override
    public Class<BannerAdapter> getAdapterClass() {
        return BannerAdapter.class;
    }

    @Override
    public AdapterLoader<MediationBannerAd> createLoader(AdNetwork adNetwork)
        throws IllegalArgumentException {
        // The adapter is looked up once when the loader is created, and every load run through
        // that loader reuses it.
        BannerAdapter bannerAdapter = MediationAdaptersManager.INSTANCE.getBannerAdapterForAdNetwork(adNetwork);
        return (loader, params) -> {
            MediationBannerAd ad = bannerAdapter.createAd(activity,
                new com.bytedance.sdk.component.adexpress.dynamic.b.AdapterParameters(params, DataPrivacy.fromContext(activity)), size);
            // Passing this factory lets the listener reach bannerAd later for render and click
            // callbacks.
            ad.loadAd(new BannerAdLoadListener(this, loader, ad));
        };
    }
}
