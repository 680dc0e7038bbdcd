/*
 * Loads IronSource demand-only interstitials and sends IronSource's events, which name only an
 * instance id, to listeners kept in two static maps shared by every loader. loadAd puts the load
 * listener under the id, installs the one shared IronSource listener and starts the load; the
 * ready or failed event takes the listener out again, so each load is answered once. Show events
 * reach a listener only if it was put into showListeners under the same id; opened and clicked
 * leave it in place, while closed and show failure remove it and end the show.
 */
package com.unity3d.mediation.ironsourceadapter.ironsource;

import android.app.Activity;

import com.bytedance.sdk.component.adexpress.dynamic.animation.util.AdUtils;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.ISDemandOnlyInterstitialListener;
import com.unity3d.mediation.mediationadapter.ad.interstitial.InterstitialLoadListener;
import com.unity3d.mediation.mediationadapter.ad.interstitial.InterstitialShowListener;
import com.unity3d.mediation.mediationadapter.errors.AdapterShowError;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Loads IronSource demand-only interstitials. IronSource has one listener for all instances, so
 * its events go to the load and show listeners registered under the instance id.
 */
public class IronSourceInterstitialAdLoader implements InterstitialAdLoader {
    /**
     * Concurrent maps, so loads and IronSource callbacks on different threads can use them
     * together, and remove hands a listener to one event only. A second load under an id that has
     * not answered yet replaces the first listener, which then never hears.
     */
    public static final ConcurrentHashMap<String, InterstitialLoadListener> loadListeners = new ConcurrentHashMap<>();
    public static final ConcurrentHashMap<String, InterstitialShowListener> showListeners = new ConcurrentHashMap<>();

    public static final ISDemandOnlyInterstitialListener demandOnlyListener = new ISDemandOnlyInterstitialListener() {
        @Override
        public void onInterstitialAdReady(String instanceId) {
            InterstitialLoadListener listener = loadListeners.remove(instanceId);
            if (listener != null) listener.onLoaded();
        }

        @Override
        public void onInterstitialAdLoadFailed(String instanceId, IronSourceError error) {
            InterstitialLoadListener listener = loadListeners.remove(instanceId);
            if (listener != null) listener.onLoadFailed(AdUtils.mapIronSourceError(error), AdUtils.ironSourceErrorMessage(error));
        }

        @Override
        public void onInterstitialAdOpened(String instanceId) {
            InterstitialShowListener listener = showListeners.get(instanceId);
            if (listener != null) {
                // On the opened event onShown comes first, then onImpression.
                listener.onShown();
                listener.onImpression();
            }
        }

        @Override
        public void onInterstitialAdClosed(String instanceId) {
            InterstitialShowListener listener = showListeners.remove(instanceId);
            if (listener != null) listener.onClosed();
        }

        @Override
        public void onInterstitialAdShowFailed(String instanceId, IronSourceError error) {
            InterstitialShowListener listener = showListeners.remove(instanceId);
            // Every IronSource show error is reported as AD_NETWORK_ERROR; only IronSource's
            // message is kept.
            if (listener != null) listener.onShowFailed(AdapterShowError.AD_NETWORK_ERROR, AdUtils.ironSourceErrorMessage(error));
        }

        @Override
        public void onInterstitialAdClicked(String instanceId) {
            InterstitialShowListener listener = showListeners.get(instanceId);
            if (listener != null) listener.onClicked();
        }
    };

    public final String instanceId;

    public IronSourceInterstitialAdLoader(String instanceId) {
        this.instanceId = instanceId;
    }

    public void loadAd(Activity activity, InterstitialLoadListener listener, String instanceId) {
        loadListeners.put(instanceId, listener);
        // Installed on every load, before the load starts, so this load's result goes through
        // loadListeners.
        IronSource.setISDemandOnlyInterstitialListener(demandOnlyListener);
        IronSource.loadISDemandOnlyInterstitial(activity, instanceId);
    }
}
