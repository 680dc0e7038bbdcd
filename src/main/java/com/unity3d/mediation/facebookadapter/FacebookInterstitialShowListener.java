/*
 * Turns Audience Network interstitial events that arrive after showAd into mediation show
 * callbacks. Display becomes shown, dismiss becomes closed, click and impression pass straight
 * through, and errors become show failures. It receives events only from
 * FacebookInterstitialLoadListener, which forwards them once this object is stored in the ad's
 * showListener.
 */
package com.unity3d.mediation.facebookadapter;

import com.bytedance.sdk.component.adexpress.dynamic.animation.util.AdUtils;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.unity3d.mediation.mediationadapter.ad.interstitial.InterstitialShowListener;
import com.unity3d.mediation.mediationadapter.errors.AdapterShowError;

public class FacebookInterstitialShowListener implements InterstitialAdListener
{
    public final InterstitialShowListener callback;

    public FacebookInterstitialShowListener(FacebookInterstitialAd FacebookInterstitialAd, InterstitialShowListener callback)
    {
        this.callback = callback;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad)
    {
        callback.onShown();
    }

    @Override
    public void onInterstitialDismissed(Ad ad)
    {
        callback.onClosed();
    }

    @Override
    public void onError(Ad ad, AdError adError)
    {
        AdapterShowError errorCode;
        // Error code 1001 is reported as AD_NOT_LOADED, and every other code as AD_NETWORK_ERROR.
        // Either way, the message comes from AdUtils.facebookErrorMessage.
        switch (adError.getErrorCode())
        {
            default:
                errorCode = AdapterShowError.AD_NETWORK_ERROR;
                break;
            case 1001:
                errorCode = AdapterShowError.AD_NOT_LOADED;
                break;
        }
        callback.onShowFailed(errorCode, AdUtils.facebookErrorMessage(adError));
    }

    /**
     * Left empty: load completion is reported by the load listener, which never forwards it here.
     */
    @Override
    public void onAdLoaded(Ad ad)
    {
    }

    @Override
    public void onAdClicked(Ad ad)
    {
        callback.onClicked();
    }

    @Override
    public void onLoggingImpression(Ad ad)
    {
        callback.onImpression();
    }
}
