package com.unity3d.mediation;

import android.app.Activity;

import com.unity3d.mediation.ad.AdLoadListener;
import com.unity3d.mediation.ad.AdShowListener;
import com.unity3d.mediation.errors.LoadError;
import com.unity3d.mediation.mediationadapter.ad.rewarded.MediationRewardedAd;
import com.unity3d.mediation.mediationadapter.ad.rewarded.RewardedAdListener;
import com.unity3d.mediation.mediationadapter.ad.rewarded.RewardedLoadListener;
import com.unity3d.mediation.tracking.v2.proto.TrackingAdUnitFormat;
import com.unity3d.mediation.waterfallservice.AdapterFactory;

/**
 * A Unity Mediation rewarded ad for one ad unit: loaded from the ad unit's waterfall, then shown
 * once; a watched ad rewards the user, and with redeem data the app's server hears of it too.
 */
public class RewardedAd extends MediationAdBase<RewardedLoadListener, RewardedAdListener, MediationRewardedAd> {

    public RewardedAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    @Override
    public TrackingAdUnitFormat createTrackingData() {
        // Marks this unit's tracking events as rewarded.
        return TrackingAdUnitFormat.AD_UNIT_FORMAT_REWARDED;
    }

    @Override
    public AdapterFactory<MediationRewardedAd> getWaterfallService() {
        // A new factory on every call, built with this ad's activity.
        return new RewardedAdWaterfallFactory(activity);
    }

    /**
     * The listener is called without a null check, so it must not be null; both callbacks report
     * this ad.
     */
    public void load(IRewardedAdLoadListener listener) {
        loadWhenInitialized(new AdLoadListener() {
            @Override
            public void onLoaded() {
                listener.onRewardedLoaded(RewardedAd.this);
            }

            @Override
            public void onLoadFailed(LoadError error, String message) {
                listener.onRewardedFailedLoad(RewardedAd.this, error, message);
            }
        });
    }

    /**
     * options are read only when an ad is loaded; they go to the event handler along with the
     * listener.
     */
    public void show(IRewardedAdShowListener listener, RewardedAdShowOptions options) {
        // Show failures reach the listener through this lambda.
        AdShowListener adListener = (error, message) -> listener.onRewardedFailedShow(this, error, message);
        if (loadedAd.get() == null) {
            // Nothing loaded: the show fails with AD_NOT_LOADED before a handler is made.
            show(adListener, null);
            // Returning here means options and the S2S client are never touched for an unloaded
            // ad.
            return;
        }
        // The handler reports to positional slots: the load call id and installation id go where
        // its fields instanceId and placement stand.
        show(adListener, new RewardedAdEventHandler(this, options, listener, trackingEvents, trackingService,
                UnityMediation.sdk(activity).getS2sClient(), adId.get(), adNetwork.get(), adUnitId, getIdentifier(),
                impressionData, auctionInfo.get(), impressionReportingEnabled, requestId.get(), usageType.get(),
                identityProvider.getInstallationId(), activity));
    }
}
