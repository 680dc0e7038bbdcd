/*
 * Loads and shows one IronSource demand-only interstitial instance for the mediation layer. loadAd
 * needs an Activity context. On first use it initializes the IronSource SDK once through the
 * shared IronSourceInitializer.instance flag, which IronSourceRewardedAd also uses, and then hands
 * the load to an IronSourceInterstitialAdLoader. showAd relies on static state of that loader
 * class: its demandOnlyListener is installed with IronSource, and the mediation callback is stored
 * in showListeners under the instance id so that the shared listener can reach it.
 */
package com.unity3d.mediation.ironsourceadapter;

import android.app.Activity;
import android.content.Context;

import com.chartboost.sdk.impl.IronSourceInterstitialAdapter;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.mediation.ironsourceadapter.ironsource.InterstitialAdLoader;
import com.unity3d.mediation.ironsourceadapter.ironsource.IronSourceInitializer;
import com.unity3d.mediation.ironsourceadapter.ironsource.IronSourceInterstitialAdLoader;
import com.unity3d.mediation.ironsourceadapter.ironsource.IronSourceParameters;
import com.unity3d.mediation.mediationadapter.ad.AdapterLoadListener;
import com.unity3d.mediation.mediationadapter.ad.AdapterShowListener;
import com.unity3d.mediation.mediationadapter.ad.interstitial.MediationInterstitialAd;
import com.unity3d.mediation.mediationadapter.ad.interstitial.InterstitialLoadListener;
import com.unity3d.mediation.mediationadapter.ad.interstitial.InterstitialShowListener;
import com.unity3d.mediation.mediationadapter.errors.AdapterLoadError;
import com.unity3d.mediation.mediationadapter.errors.AdapterShowError;

import java.util.concurrent.ConcurrentHashMap;

public class IronSourceInterstitialAd implements MediationInterstitialAd
{
    public final IronSourceInterstitialAdapter owner;
    public final Context context;
    public final InterstitialAdLoader loader;
    public final String instanceId;
    public final IronSourceParameters settings;

    public IronSourceInterstitialAd(
            IronSourceInterstitialAdapter owner,
            Context context,
            InterstitialAdLoader loader,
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
        InterstitialLoadListener _callback = (InterstitialLoadListener) callback;
        // Any non-Activity context, an application context included, fails the load synchronously
        // without touching the SDK.
        if (!(context instanceof Activity))
        {
            _callback.onLoadFailed(AdapterLoadError.ADAPTER_PARAM_FAILURE, "IronSource requires an activity context for its ad load operation");
        }
        else
        {
            IronSourceInitializer state = (IronSourceInitializer) IronSourceInitializer.instance;
            // This check skips the lock once any earlier load, interstitial or rewarded, has
            // initialized the SDK.
            if (state.initialized)
            {
                ((IronSourceInterstitialAdLoader) loader).loadAd((Activity) context, _callback, instanceId);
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
                        ((IronSourceInterstitialAdLoader) loader).loadAd((Activity) context, _callback, instanceId);
                        return;
                    }
                    // Consent and do-not-sell are applied only by the load that performs
                    // initialization; later loads skip this block, so their own values are never
                    // set. Consent goes through Boolean.parseBoolean, so "true" in any letter case
                    // gives true and any other string, such as "yes", gives false.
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
                    // Initializes with the application context and both ad units, so one
                    // initialization serves interstitial and rewarded loads alike.
                    IronSource.initISDemandOnly(appContext, params.appKey, IronSource.AD_UNIT.INTERSTITIAL,
                            IronSource.AD_UNIT.REWARDED_VIDEO);
                    // The flag is set only after initISDemandOnly returns, so if that call throws,
                    // the flag stays false and the next load tries again. The load then runs while
                    // the lock is still held, so a waiting load proceeds only after this one has
                    // been handed to the loader.
                    state.initialized = true;
                    ((IronSourceInterstitialAdLoader) loader).loadAd((Activity) context, _callback, instanceId);
                }
            }
        }
    }

    @Override
    public void showAd(Context context, AdapterShowListener callback)
    {
        InterstitialShowListener _callback = (InterstitialShowListener) callback;
        IronSourceInterstitialAdLoader interstitialLoader = (IronSourceInterstitialAdLoader) loader;
        // The shared listener is reinstalled on every show, before readiness is checked.
        IronSource.setISDemandOnlyInterstitialListener(IronSourceInterstitialAdLoader.demandOnlyListener);
        // Both the readiness check and the show use the loader's instanceId, not this ad's
        // instanceId field.
        if (IronSource.isISDemandOnlyInterstitialReady(interstitialLoader.instanceId))
        {
            ((ConcurrentHashMap) IronSourceInterstitialAdLoader.showListeners).put(interstitialLoader.instanceId, _callback);
            // The callback was stored in showListeners just above, before this call, so events
            // raised by the show can find it. A later show of the same instance id replaces that
            // entry.
            IronSource.showISDemandOnlyInterstitial(interstitialLoader.instanceId);
        }
        else
        {
            // When the ad is not ready, the failure is reported at once and IronSource is never
            // asked to show.
            _callback.onShowFailed(AdapterShowError.AD_NOT_LOADED, "Ad is not loaded");
        }
    }
}
