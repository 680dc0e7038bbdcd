package com.smaato.sdk.interstitial;

/** Stand-in for the Smaato SDK's interstitial request error (only passed on here). */
public class InterstitialRequestError {
}
