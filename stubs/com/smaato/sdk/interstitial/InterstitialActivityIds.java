package com.smaato.sdk.interstitial;

/** Stand-in for the Smaato SDK's interstitial activity ids. */
public class InterstitialActivityIds {
    public static int activityId;
}
