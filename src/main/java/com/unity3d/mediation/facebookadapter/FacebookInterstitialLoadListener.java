package com.unity3d.mediation.facebookadapter;

import com.bytedance.sdk.component.adexpress.dynamic.animation.util.b_2;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.unity3d.mediation.mediationadapter.ad.interstitial.InterstitialLoadListener;

/**
 * Passes only load success or failure to the mediation callback. Display, dismiss, click and
 * impression events are ignored. The ad passed to the constructor is not kept.
 */
public class FacebookInterstitialLoadListener implements InterstitialAdListener
{
    public final InterstitialLoadListener callback;

    public FacebookInterstitialLoadListener(FacebookInterstitialAd FacebookInterstitialAd, InterstitialLoadListener callback)
    {
        this.callback = callback;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad)
    {
    }

    @Override
    public void onInterstitialDismissed(Ad ad)
    {
    }

    @Override
    public void onError(Ad ad, AdError adError)
    {
        // The error code and the message both come from the same AdError.
        callback.onLoadFailed(b_2.A(adError), b_2.v(adError));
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
