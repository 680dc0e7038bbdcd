/*
 * Loads and shows one IronSource demand-only rewarded video instance for the mediation layer.
 * Loading requires an Activity context and shares one process-wide initialization flag,
 * IronSourceInitializer.instance, with IronSourceInterstitialAd. The SDK is therefore initialized
 * by whichever load of either type comes first. Showing goes through static members of
 * IronSourceRewardedAdLoader: its demandOnlyListener is registered with IronSource, and the
 * mediation callback is parked in showListeners under the instance id.
 */
package com.unity3d.mediation.ironsourceadapter;

import android.app.Activity;
import android.content.Context;

import androidx.activity.AdsConfig;

import com.ironsource.mediationsdk.IronSource;
import com.unity3d.mediation.ironsourceadapter.ironsource.IronSourceInitializer;
import com.unity3d.mediation.ironsourceadapter.ironsource.IronSourceParameters;
import com.unity3d.mediation.ironsourceadapter.ironsource.IronSourceRewardedAdLoader;
import com.unity3d.mediation.ironsourceadapter.ironsource.RewardedAdLoader;
import com.unity3d.mediation.mediationadapter.ad.AdapterLoadListener;
import com.unity3d.mediation.mediationadapter.ad.AdapterShowListener;
import com.unity3d.mediation.mediationadapter.ad.rewarded.MediationRewardedAd;
import com.unity3d.mediation.mediationadapter.ad.rewarded.RewardedAdListener;
import com.unity3d.mediation.mediationadapter.ad.rewarded.RewardedLoadListener;
import com.unity3d.mediation.mediationadapter.errors.AdapterLoadError;
import com.unity3d.mediation.mediationadapter.errors.AdapterShowError;

import java.util.concurrent.ConcurrentHashMap;

public class IronSourceRewardedAd implements MediationRewardedAd
{
    public final AdsConfig owner;
    public final Context context;
    public final RewardedAdLoader loader;
    public final String instanceId;
    public final IronSourceParameters settings;

    public IronSourceRewardedAd(
            AdsConfig owner,
            Context context,
            RewardedAdLoader loader,
            String instanceId,
            IronSourceParameters settings)
    {
        this.owner = owner;
        this.context = context;
        this.loader = loader;
        this.instanceId = instanceId;
        this.settings = settings;
    }

    @Override
    public String getPlacementId()
    {
        return settings.placementId;
    }

    @Override
    public void loadAd(AdapterLoadListener callback)
    {
        RewardedLoadListener _callback = (RewardedLoadListener) callback;
        // A context that is not an Activity fails the load at once with ADAPTER_PARAM_FAILURE,
        // before any SDK call.
        if (!(context instanceof Activity))
        {
            _callback.onLoadFailed(AdapterLoadError.ADAPTER_PARAM_FAILURE, "IronSource requires an activity context for its ad load operation");
        }
        else
        {
            IronSourceInitializer state = (IronSourceInitializer) IronSourceInitializer.instance;
            // This check takes no lock, so once the SDK is initialized, loads go straight to the
            // loader.
            if (state.initialized)
            {
                ((IronSourceRewardedAdLoader) loader).loadAd((Activity) context, _callback, instanceId);
            }
            else
            {
                Context appContext = context.getApplicationContext();
                IronSourceParameters params = settings;
                // the IronSource SDK is initialized on the first load, then the load goes on
                synchronized (state)
                {
                    // checked again under the lock: a load that waited here for another load's initialization
                    // goes on without initializing again
                    if (state.initialized)
                    {
                        ((IronSourceRewardedAdLoader) loader).loadAd((Activity) context, _callback, instanceId);
                        return;
                    }
                    // Only the initializing load applies its consent and do-not-sell values.
                    // Boolean.parseBoolean turns "TRUE" into true and anything else, such as "1",
                    // into false.
                    String consent = params.consent;
                    if (consent != null)
                    {
                        IronSource.setConsent(Boolean.parseBoolean(consent));
                    }
                    String doNotSell = params.doNotSell;
                    if (doNotSell != null)
                    {
                        IronSource.setMetaData("do_not_sell", doNotSell);
                    }
                    // Both ad units are requested here, so an interstitial load that comes later
                    // finds the flag set and skips initialization.
                    IronSource.initISDemandOnly(appContext, params.appKey, IronSource.AD_UNIT.INTERSTITIAL,
                            IronSource.AD_UNIT.REWARDED_VIDEO);
                    // If initISDemandOnly throws, this line is never reached, so the flag stays
                    // false and a later load initializes again. The load that follows runs under
                    // the lock, so other loads waiting on it continue only afterwards.
                    state.initialized = true;
                    ((IronSourceRewardedAdLoader) loader).loadAd((Activity) context, _callback, instanceId);
                }
            }
        }
    }

    @Override
    public void showAd(Context context, AdapterShowListener callback)
    {
        // The cast throws ClassCastException for any callback that is not a RewardedAdListener.
        AdapterShowListener _callback = (RewardedAdListener) callback;
        IronSourceRewardedAdLoader rewardedLoader = (IronSourceRewardedAdLoader) loader;
        // The shared demand-only listener is registered again on every show, before availability
        // is checked.
        IronSource.setISDemandOnlyRewardedVideoListener(IronSourceRewardedAdLoader.demandOnlyListener);
        if (IronSource.isISDemandOnlyRewardedVideoAvailable(rewardedLoader.instanceId))
        {
            ((ConcurrentHashMap) IronSourceRewardedAdLoader.showListeners).put(rewardedLoader.instanceId, _callback);
            // The callback was stored under the loader's instanceId just above, before this call,
            // so events from the show can be routed to it. A repeated show of the same id
            // overwrites the stored callback.
            IronSource.showISDemandOnlyRewardedVideo(rewardedLoader.instanceId);
        }
        else
        {
            // When no video is available, the failure is reported synchronously and IronSource is
            // never asked to show.
            _callback.onShowFailed(AdapterShowError.AD_NOT_LOADED, "Ad is not available");
        }
    }
}
