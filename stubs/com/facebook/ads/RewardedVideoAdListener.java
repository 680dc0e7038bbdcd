package com.facebook.ads;

/**
 * Stand-in for Audience Network's rewarded video listener.
 */
public interface RewardedVideoAdListener {
    void onRewardedVideoClosed();

    void onRewardedVideoCompleted();

    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
