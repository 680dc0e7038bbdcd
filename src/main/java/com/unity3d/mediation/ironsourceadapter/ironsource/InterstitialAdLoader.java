package com.unity3d.mediation.ironsourceadapter.ironsource;

/**
 * What loads an IronSource interstitial; IronSourceInterstitialAdLoader is the one that does.
 */
public interface InterstitialAdLoader {
}
