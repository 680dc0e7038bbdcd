package com.unity3d.mediation;

import android.app.Activity;

import com.unity3d.mediation.mediationadapter.AdNetwork;
import com.unity3d.mediation.mediationadapter.MediationAdaptersManager;
import com.unity3d.mediation.mediationadapter.ad.rewarded.RewardedAd;
import com.unity3d.mediation.mediationadapter.ad.rewarded.RewardedAdAdapter;
import com.unity3d.mediation.waterfallservice.AdapterFactory;
import com.unity3d.mediation.waterfallservice.WaterfallAdapter;

/**
 * Builds waterfall adapters for rewarded ads. Every load is bound to the activity given here.
 */
public class RewardedAdWaterfallFactory implements AdapterFactory<RewardedAd> {
    public final Activity activity;

    public RewardedAdWaterfallFactory(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Class<RewardedAdAdapter> getAdapterClass() {
        return RewardedAdAdapter.class;
    }

    @Override
    public WaterfallAdapter<RewardedAd> createAdapter(AdNetwork adNetwork) throws IllegalArgumentException {
        // The adapter is looked up once, and every load through the returned lambda reuses it.
        RewardedAdAdapter adAdapter = MediationAdaptersManager.INSTANCE.getRewardedAdAdapterForAdNetwork(adNetwork);
        return (placement, contentId, userId, metaData, metricTags, metricTimings) ->
                adAdapter.load(activity, placement, contentId, userId, metaData, metricTags, metricTimings);
    }
}
