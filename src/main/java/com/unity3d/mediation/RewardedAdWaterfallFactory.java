/*
 * Builds a loader for each ad network. The loader creates a rewarded ad through that network's
 * adapter from the shared adapters manager and starts loading it, with a listener wrapping the
 * waterfall's loader callback.
 */
package com.unity3d.mediation;

import android.app.Activity;

import com.unity3d.mediation.mediationadapter.AdNetwork;
import com.unity3d.mediation.mediationadapter.MediationAdaptersManager;
import com.unity3d.mediation.mediationadapter.ad.rewarded.MediationRewardedAd;
import com.unity3d.mediation.mediationadapter.ad.rewarded.RewardedAdapter;
import com.unity3d.mediation.waterfallservice.AdapterFactory;
import com.unity3d.mediation.waterfallservice.AdapterLoader;

public class RewardedAdWaterfallFactory implements AdapterFactory<MediationRewardedAd> {
    public final Activity activity;

    public RewardedAdWaterfallFactory(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Class<RewardedAdapter> getAdapterClass() {
        return RewardedAdapter.class;
    }

    @Override
    public AdapterLoader<MediationRewardedAd> createLoader(AdNetwork adNetwork) throws IllegalArgumentException {
        // The adapter is looked up once, when the loader is created, and each run of the returned
        // loader reuses it.
        RewardedAdapter adAdapter = MediationAdaptersManager.INSTANCE.getRewardedAdAdapterForAdNetwork(adNetwork);
        return (loader, params) -> {
            MediationRewardedAd ad = adAdapter.createAd(activity,
                    new com.bytedance.sdk.component.adexpress.dynamic.b.AdapterParameters(params, DataPrivacy.fromContext(activity)));
            // Load results reach the waterfall through RewardedLoadListener, which holds both the
            // loader callback and the ad.
            ad.loadAd(new RewardedLoadListener(loader, ad));
        };
    }
}
