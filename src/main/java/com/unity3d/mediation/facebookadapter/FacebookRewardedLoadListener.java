/*
 * Acts as the only Audience Network listener for one FacebookRewardedAd and routes each event by
 * whether a show has begun. Load success goes to the mediation load callback. Every other event
 * waits on the ad's showListener, which is read fresh on each call and so takes over as soon as
 * showAd stores it.
 */
package com.unity3d.mediation.facebookadapter;

import com.bytedance.sdk.component.adexpress.dynamic.animation.util.AdUtils;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAdListener;
import com.unity3d.mediation.mediationadapter.ad.rewarded.RewardedLoadListener;

/**
 * Passes load success or failure from a rewarded video to the mediation callback. Close,
 * completion, click, impression and errors after a show has begun go to the ad's show listener.
 */
public class FacebookRewardedLoadListener implements RewardedVideoAdListener
{
    public final RewardedLoadListener callback;
    public final FacebookRewardedAd ad;

    public FacebookRewardedLoadListener(FacebookRewardedAd FacebookRewardedAd, RewardedLoadListener callback)
    {
        this.callback = callback;
        this.ad = FacebookRewardedAd;
    }

    @Override
    public void onRewardedVideoClosed()
    {
        if (this.ad.showListener != null) this.ad.showListener.onRewardedVideoClosed();
    }

    /**
     * A completion that arrives while no show listener is set is dropped, so no reward is passed
     * on for it.
     */
    @Override
    public void onRewardedVideoCompleted()
    {
        if (this.ad.showListener != null) this.ad.showListener.onRewardedVideoCompleted();
    }

    /**
     * Before a show listener exists, an error is a load failure mapped through
     * AdUtils.mapFacebookError; after that it is handed over as a show failure.
     */
    @Override
    public void onError(Ad ad, AdError adError)
    {
        if (this.ad.showListener != null) this.ad.showListener.onError(ad, adError);
        else callback.onLoadFailed(AdUtils.mapFacebookError(adError), AdUtils.facebookErrorMessage(adError));
    }

    @Override
    public void onAdLoaded(Ad ad)
    {
        // Load success always goes to the load callback, whatever showListener holds.
        callback.onLoaded();
    }

    @Override
    public void onAdClicked(Ad ad)
    {
        if (this.ad.showListener != null) this.ad.showListener.onAdClicked(ad);
    }

    @Override
    public void onLoggingImpression(Ad ad)
    {
        if (this.ad.showListener != null) this.ad.showListener.onLoggingImpression(ad);
    }
}
