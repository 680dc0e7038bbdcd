package com.unity3d.mediation;

import android.app.Activity;

import com.unity3d.mediation.ad.AdLoadListener;
import com.unity3d.mediation.ad.AdShowListener;
import com.unity3d.mediation.errors.LoadError;
import com.unity3d.mediation.mediationadapter.ad.interstitial.InterstitialLoadListener;
import com.unity3d.mediation.mediationadapter.ad.interstitial.InterstitialShowListener;
import com.unity3d.mediation.mediationadapter.ad.interstitial.MediationInterstitialAd;
import com.unity3d.mediation.tracking.v2.proto.TrackingAdUnitFormat;
import com.unity3d.mediation.waterfallservice.AdapterFactory;

/**
 * A Unity Mediation interstitial for one ad unit: loaded from the ad unit's waterfall, then shown
 * once.
 */
public class InterstitialAd extends MediationAdBase<InterstitialLoadListener, InterstitialShowListener, MediationInterstitialAd> {

    public InterstitialAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    @Override
    public TrackingAdUnitFormat createTrackingData() {
        return TrackingAdUnitFormat.AD_UNIT_FORMAT_INTERSTITIAL;
    }

    @Override
    public AdapterFactory<MediationInterstitialAd> getWaterfallService() {
        // A new factory on every call, built with this ad's activity.
        return new InterstitialAdapterFactory(activity);
    }

    /**
     * The listener is called without a null check, so it must not be null; both callbacks report
     * this ad, not the inner listener.
     */
    public void load(IInterstitialAdLoadListener listener) {
        loadWhenInitialized(new AdLoadListener() {
            @Override
            public void onLoaded() {
                listener.onInterstitialLoaded(InterstitialAd.this);
            }

            @Override
            public void onLoadFailed(LoadError error, String message) {
                listener.onInterstitialFailedLoad(InterstitialAd.this, error, message);
            }
        });
    }

    public void show(IInterstitialAdShowListener listener) {
        // Show failures reach the listener through this lambda; the tracker is handed the same
        // listener.
        AdShowListener adListener = (error, message) -> listener.onInterstitialFailedShow(this, error, message);
        // The tracker reports to positional slots: app id, ad unit id, load call id and
        // installation id go where its fields adUnitId, adapterName, appVersion and sessionId stand.
        show(adListener, new InterstitialAdTracker(this, listener, trackingEvents, trackingService, adId.get(),
                adNetwork.get(), adUnitId, getIdentifier(), impressionData, auctionInfo.get(), impressionReportingEnabled,
                requestId.get(), usageType.get(), identityProvider.getInstallationId(), activity));
    }
}
