/*
 * Loads IronSource demand-only rewarded videos and sends IronSource's events, which name only an
 * instance id, to listeners in two static maps shared by all loaders. loadAd registers the load
 * listener, installs the single shared IronSource listener and starts the load; success or failure
 * removes the listener, so it hears once. Show events go to a listener put into showListeners
 * under the same id: opened, clicked and rewarded leave it there, while closed and show failure
 * remove it.
 */
package com.unity3d.mediation.ironsourceadapter.ironsource;

import android.app.Activity;

import androidx.constraintlayout.widget.EmptyRewardData;

import com.bytedance.sdk.component.adexpress.dynamic.animation.util.AdUtils;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.ISDemandOnlyRewardedVideoListener;
import com.unity3d.mediation.mediationadapter.ad.rewarded.RewardedAdListener;
import com.unity3d.mediation.mediationadapter.ad.rewarded.RewardedLoadListener;
import com.unity3d.mediation.mediationadapter.errors.AdapterShowError;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Loads IronSource demand-only rewarded videos. IronSource has one listener for all instances, so
 * its events go to the load and show listeners registered under the instance id.
 */
public class IronSourceRewardedAdLoader implements RewardedAdLoader {
    /**
     * Concurrent maps keyed by instance id let loads and IronSource callbacks run on different
     * threads; remove gives each listener to one event only. Loading an id again before it answers
     * replaces the waiting listener.
     */
    public static final ConcurrentHashMap<String, RewardedLoadListener> loadListeners = new ConcurrentHashMap<>();
    public static final ConcurrentHashMap<String, RewardedAdListener> showListeners = new ConcurrentHashMap<>();

    public static final ISDemandOnlyRewardedVideoListener demandOnlyListener = new ISDemandOnlyRewardedVideoListener() {
        @Override
        public void onRewardedVideoAdLoadSuccess(String instanceId) {
            RewardedLoadListener listener = loadListeners.remove(instanceId);
            if (listener != null) listener.onLoaded();
        }

        @Override
        public void onRewardedVideoAdLoadFailed(String instanceId, IronSourceError error) {
            RewardedLoadListener listener = loadListeners.remove(instanceId);
            if (listener != null) listener.onLoadFailed(AdUtils.mapIronSourceError(error), AdUtils.ironSourceErrorMessage(error));
        }

        @Override
        public void onRewardedVideoAdOpened(String instanceId) {
            RewardedAdListener listener = showListeners.get(instanceId);
            if (listener != null) {
                // The opened event sends onShown and then onImpression.
                listener.onShown();
                listener.onImpression();
            }
        }

        @Override
        public void onRewardedVideoAdClosed(String instanceId) {
            RewardedAdListener listener = showListeners.remove(instanceId);
            if (listener != null) listener.onClosed();
        }

        @Override
        public void onRewardedVideoAdShowFailed(String instanceId, IronSourceError error) {
            RewardedAdListener listener = showListeners.remove(instanceId);
            // Any IronSource show error becomes AD_NETWORK_ERROR with IronSource's message.
            if (listener != null) listener.onShowFailed(AdapterShowError.AD_NETWORK_ERROR, AdUtils.ironSourceErrorMessage(error));
        }

        @Override
        public void onRewardedVideoAdClicked(String instanceId) {
            RewardedAdListener listener = showListeners.get(instanceId);
            if (listener != null) listener.onClicked();
        }

        @Override
        public void onRewardedVideoAdRewarded(String instanceId) {
            // get rather than remove, because the closed event must still find this listener after
            // the reward; a reward arriving after the close finds nothing and is dropped.
            RewardedAdListener listener = showListeners.get(instanceId);
            if (listener != null) listener.onRewarded(new EmptyRewardData(4));
        }
    };

    public final String instanceId;

    public IronSourceRewardedAdLoader(String instanceId) {
        this.instanceId = instanceId;
    }

    public void loadAd(Activity activity, RewardedLoadListener listener, String instanceId) {
        loadListeners.put(instanceId, listener);
        // Installed on every load, before it starts, so the load's result reaches loadListeners.
        IronSource.setISDemandOnlyRewardedVideoListener(demandOnlyListener);
        IronSource.loadISDemandOnlyRewardedVideo(activity, instanceId);
    }
}
