package com.unity3d.mediation;

/**
 * Hears each ad impression of the app: the ad unit and, for a bidding ad, its impression data.
 */
public interface IImpressionListener {
    /**
     * Called once per subscribed listener, in subscription order, on the publishing thread.
     */
    void onImpression(String adUnitId, ImpressionData impressionData);
}
