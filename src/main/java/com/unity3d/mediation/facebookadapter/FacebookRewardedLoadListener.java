package com.unity3d.mediation.facebookadapter;

import com.bytedance.sdk.component.adexpress.dynamic.animation.util.AdUtils;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAdListener;
import com.unity3d.mediation.mediationadapter.ad.rewarded.RewardedLoadListener;

/**
 * Passes only load success or failure from a rewarded video to the mediation callback. Close,
 * completion, click and impression events are ignored.
 */
public class FacebookRewardedLoadListener implements RewardedVideoAdListener
{
    public final RewardedLoadListener callback;

    public FacebookRewardedLoadListener(FacebookRewardedAd FacebookRewardedAd, RewardedLoadListener callback)
    {
        this.callback = callback;
    }

    @Override
    public void onRewardedVideoClosed()
    {
    }

    @Override
    public void onRewardedVideoCompleted()
    {
    }

    @Override
    public void onError(Ad ad, AdError adError)
    {
        // The error code and the message both come from the same AdError.
        callback.onLoadFailed(AdUtils.mapFacebookError(adError), AdUtils.facebookErrorMessage(adError));
    }

    @Override
    public void onAdLoaded(Ad ad)
    {
        callback.onLoaded();
    }

    @Override
    public void onAdClicked(Ad ad)
    {
    }

    @Override
    public void onLoggingImpression(Ad ad)
    {
    }
}
