/*
 * Converts rewarded video events received after a show into mediation callbacks. Close, click and
 * impression pass straight through, completion grants a reward, and errors become show failures.
 * Events reach it only through FacebookRewardedLoadListener, after the ad's showListener holds
 * this object.
 */
package com.unity3d.mediation.facebookadapter;

import androidx.constraintlayout.widget.EmptyRewardData;

import com.bytedance.sdk.component.adexpress.dynamic.animation.util.AdUtils;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAdListener;
import com.unity3d.mediation.mediationadapter.ad.rewarded.RewardedAdListener;
import com.unity3d.mediation.mediationadapter.errors.AdapterShowError;

public class FacebookRewardedShowListener implements RewardedVideoAdListener
{
    public final RewardedAdListener callback;

    public FacebookRewardedShowListener(FacebookRewardedAd FacebookRewardedAd, RewardedAdListener callback)
    {
        this.callback = callback;
    }

    @Override
    public void onRewardedVideoClosed()
    {
        callback.onClosed();
    }

    @Override
    public void onRewardedVideoCompleted()
    {
        // Each completion produces one onRewarded call with an EmptyRewardData built from 4. No
        // reward type or amount is read from Audience Network.
        callback.onRewarded(new EmptyRewardData(4));
    }

    @Override
    public void onError(Ad ad, AdError adError)
    {
        AdapterShowError errorCode;
        // Code 1001 maps to AD_NOT_LOADED and all other codes to AD_NETWORK_ERROR, with the
        // message from AdUtils.facebookErrorMessage.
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
     * Empty because loads are reported by the load listener, which does not forward them.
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
