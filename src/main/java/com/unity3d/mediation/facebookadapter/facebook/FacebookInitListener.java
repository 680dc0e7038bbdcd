package com.unity3d.mediation.facebookadapter.facebook;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.RewardedVideoAd;
import com.unity3d.mediation.mediationadapter.ad.AdapterLoadListener;
import com.unity3d.mediation.mediationadapter.ad.rewarded.RewardedLoadListener;
import com.unity3d.mediation.mediationadapter.errors.AdapterLoadError;

/**
 * Audience Network's start-up for a rewarded load: a failed start fails the load. The load itself
 * is sent at once and does not wait for the start.
 */
public class FacebookInitListener implements AudienceNetworkAds.InitListener {
    public final AdapterLoadListener listener;

    public FacebookInitListener(RewardedVideoAd rewardedVideoAd, RewardedVideoAd.RewardedVideoLoadAdConfig config,
                                RewardedLoadListener listener) {
        // Only the listener is kept; the ad and its config are ignored.
        this(listener);
    }

    /**
     * Package-private so the interstitial listener can pass its own load listener.
     */
    FacebookInitListener(AdapterLoadListener listener) {
        this.listener = listener;
    }

    @Override
    public void onInitialized(AudienceNetworkAds.InitResult result) {
        // A successful start is silent; the load listener hears only of a failed one.
        if (!result.isSuccess()) {
            listener.onLoadFailed(AdapterLoadError.INITIALIZATION_ERROR, result.getMessage());
        }
    }
}
