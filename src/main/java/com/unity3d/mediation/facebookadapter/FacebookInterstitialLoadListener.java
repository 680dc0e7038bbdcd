/*
 * Serves as the one Audience Network listener for a FacebookInterstitialAd and splits its events
 * by phase. It reads the ad's showListener fresh on every event, so the switch happens the moment
 * showAd sets that field, with no call order needed between the two classes.
 */
package com.unity3d.mediation.facebookadapter;

import com.bytedance.sdk.component.adexpress.dynamic.animation.util.AdUtils;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.unity3d.mediation.mediationadapter.ad.interstitial.InterstitialLoadListener;

/**
 * Passes load success or failure to the mediation callback. Display, dismiss, click, impression
 * and errors after a show has begun go to the ad's show listener.
 */
public class FacebookInterstitialLoadListener implements InterstitialAdListener
{
    public final InterstitialLoadListener callback;
    public final FacebookInterstitialAd ad;

    public FacebookInterstitialLoadListener(FacebookInterstitialAd FacebookInterstitialAd, InterstitialLoadListener callback)
    {
        this.callback = callback;
        this.ad = FacebookInterstitialAd;
    }

    /**
     * Display, dismiss, click and impression events that arrive while no show listener is set are
     * dropped.
     */
    @Override
    public void onInterstitialDisplayed(Ad ad)
    {
        if (this.ad.showListener != null) this.ad.showListener.onInterstitialDisplayed(ad);
    }

    @Override
    public void onInterstitialDismissed(Ad ad)
    {
        if (this.ad.showListener != null) this.ad.showListener.onInterstitialDismissed(ad);
    }

    /**
     * The same Audience Network error is routed by phase. Before showAd sets showListener it is a
     * load failure, with its code mapped through AdUtils.mapFacebookError. After that it is a show
     * failure.
     */
    @Override
    public void onError(Ad ad, AdError adError)
    {
        if (this.ad.showListener != null) this.ad.showListener.onError(ad, adError);
        else callback.onLoadFailed(AdUtils.mapFacebookError(adError), AdUtils.facebookErrorMessage(adError));
    }

    /**
     * Load success always goes to the load callback, even when a show listener is already set.
     */
    @Override
    public void onAdLoaded(Ad ad)
    {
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
