/*
 * Wraps one Audience Network interstitial for the mediation layer. loadAd attaches a
 * FacebookInterstitialLoadListener to the load config, starting SDK initialization first if
 * needed. showAd stores a FacebookInterstitialShowListener in showListener and then calls show.
 * Only the load listener is registered with Audience Network, so every event passes through it and
 * is routed to the show listener once that field is set.
 */
package com.unity3d.mediation.facebookadapter;

import android.content.Context;

import androidx.transition.q;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.unity3d.mediation.facebookadapter.facebook.FacebookInterstitialInitListener;
import com.unity3d.mediation.facebookadapter.facebook.FacebookParameters;
import com.unity3d.mediation.mediationadapter.MediationAdaptersManager;
import com.unity3d.mediation.mediationadapter.ad.AdapterLoadListener;
import com.unity3d.mediation.mediationadapter.ad.AdapterShowListener;
import com.unity3d.mediation.mediationadapter.ad.interstitial.MediationInterstitialAd;
import com.unity3d.mediation.mediationadapter.ad.interstitial.InterstitialLoadListener;
import com.unity3d.mediation.mediationadapter.ad.interstitial.InterstitialShowListener;

public class FacebookInterstitialAd implements MediationInterstitialAd
{
    public final Context context;
    public final String bid;
    public final String placementId;
    public final InterstitialAd interstitialAd;
    /** Audience Network tells show events to the load's listener, which passes them here. */
    public volatile FacebookInterstitialShowListener showListener;

    public FacebookInterstitialAd(
            com.bytedance.sdk.component.b.a.b.FacebookInterstitialAdapter logger,
            InterstitialAd interstitialAd,
            FacebookParameters fbParams,
            Context context,
            String bid,
            String placementId)
    {
        this.interstitialAd = interstitialAd;
        this.context = context;
        this.bid = bid;
        this.placementId = placementId;
    }

    @Override
    public String getPlacementId()
    {
        return placementId;
    }

    @Override
    public void loadAd(AdapterLoadListener callback)
    {
        InterstitialLoadListener _callback = (InterstitialLoadListener) callback;
        FacebookInterstitialLoadListener listener = new FacebookInterstitialLoadListener(this, _callback);
        InterstitialAd.InterstitialAdLoadConfigBuilder builder = interstitialAd.buildLoadAdConfig()
                .withAdListener(listener);
        // When Audience Network is not initialized, initialization starts with its own listener,
        // which holds a separately built config and the load callback. The load below is issued
        // whether or not this branch ran.
        if (!AudienceNetworkAds.isInitialized(context))
        {
            FacebookInterstitialInitListener initListener = new FacebookInterstitialInitListener(interstitialAd, builder.build(), _callback);
            String mediationService = "UNITY_" + MediationAdaptersManager.mediationSdkVersion + ":0.5.0";
            q.info("Facebook Adapter passed mediation service string: " + mediationService);
            AudienceNetworkAds.buildInitSettings(context)
                    .withInitListener(initListener)
                    .withMediationService(mediationService)
                    .initialize();
        }

        // A null or empty bid gives a plain load; otherwise the bid string is attached to the load
        // config through withBid.
        if (bid == null || bid.isEmpty())
        {
            interstitialAd.loadAd(builder.build());
        }
        else
        {
            interstitialAd.loadAd(builder.withBid(bid).build());
        }


    }

    @Override
    public void showAd(Context context, AdapterShowListener callback)
    {
        InterstitialShowListener _callback = (InterstitialShowListener) callback;
        FacebookInterstitialShowListener listener = new FacebookInterstitialShowListener(this, _callback);
        // The listener is set before show() so that display, dismiss, click, impression and error
        // events from this show are routed to it. Until then the load listener treats an error as
        // a load failure.
        showListener = listener;

        interstitialAd.show();
    }
}
