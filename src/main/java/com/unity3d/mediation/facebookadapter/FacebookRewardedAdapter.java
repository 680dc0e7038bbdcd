/*
 * Creates Audience Network rewarded ads for the mediation SDK. Each request's adapter parameters
 * are wrapped to read a placement id and a bid. A new rewarded video ad for that placement is then
 * wrapped with this adapter, the context and the bid.
 */
package com.unity3d.mediation.facebookadapter;

import android.content.Context;

import com.bytedance.sdk.component.adexpress.dynamic.b.AdapterParameters;
import com.facebook.ads.RewardedVideoAd;
import com.unity3d.mediation.facebookadapter.facebook.FacebookParameters;
import com.unity3d.mediation.mediationadapter.ad.rewarded.MediationRewardedAd;
import com.unity3d.mediation.mediationadapter.ad.rewarded.RewardedAdapter;

/**
 * The Audience Network rewarded ad factory of the mediation SDK's Facebook adapter.
 */
public class FacebookRewardedAdapter implements RewardedAdapter {

    @Override
    public MediationRewardedAd createAd(Context context, AdapterParameters params) {
        FacebookParameters parameters = new FacebookParameters(params);
        // Each call builds a fresh RewardedVideoAd, so no ad object is shared between created ads.
        // The placement id goes both to the video ad and to the wrapper.
        return new FacebookRewardedAd(this, new RewardedVideoAd(context, parameters.placementId), null, context,
                parameters.bid, parameters.placementId);
    }
}
