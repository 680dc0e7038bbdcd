package com.ironsource.mediationsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.ironsource.mediationsdk.sdk.ISDemandOnlyInterstitialListener;
import com.ironsource.mediationsdk.sdk.ISDemandOnlyRewardedVideoListener;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the IronSource SDK: a load fills at once and its listener hears so on the main
 * thread; showing a ready ad uses it up and writes a log line in place of rendering, and a
 * demand-only listener hears it opened, the reward of a rewarded video, and closed. There is no
 * bidding token. Of the settings the adapters pass, the app key is kept.
 */
public class IronSource {
    public enum AD_UNIT { INTERSTITIAL, REWARDED_VIDEO }

    public static volatile String appKey;
    private static volatile boolean interstitialReady;
    private static final Set<String> readyInterstitials = ConcurrentHashMap.newKeySet();
    private static final Set<String> readyRewardedVideos = ConcurrentHashMap.newKeySet();

    private static void post(Runnable event) {
        new Handler(Looper.getMainLooper()).post(event);
    }

    public static void loadInterstitial() {
        interstitialReady = true;
    }

    public static boolean isInterstitialReady() {
        return interstitialReady;
    }

    public static void showInterstitial(String placementName) {
        if (interstitialReady) {
            interstitialReady = false;
            Log.i("IronSource", "show " + placementName);
        }
    }

    /**
     * The flag is ignored here, whereas IronSource's own setConsent hands the user's consent
     * choice to the SDK.
     */
    public static void setConsent(boolean given) {
    }

    /**
     * Both arguments are ignored here, whereas the IronSource SDK stores the key and value as SDK
     * metadata.
     */
    public static void setMetaData(String key, String value) {
    }

    /**
     * Only the key is stored here: the context and ad units are ignored, and no initialization
     * runs, unlike in IronSource. Loads and shows here never check for this call, so they work
     * even if it was never made.
     */
    public static void initISDemandOnly(Context context, String key, AD_UNIT... adUnits) {
        appKey = key;
    }

    public static String getISDemandOnlyBiddingData() {
        return null;
    }

    private static volatile ISDemandOnlyInterstitialListener interstitialListener;
    private static volatile ISDemandOnlyRewardedVideoListener rewardedVideoListener;

    public static void setISDemandOnlyInterstitialListener(ISDemandOnlyInterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void loadISDemandOnlyInterstitial(Activity activity, String instanceId) {
        readyInterstitials.add(instanceId);
        ISDemandOnlyInterstitialListener listener = interstitialListener;
        if (listener != null) {
            post(() -> listener.onInterstitialAdReady(instanceId));
        }
    }

    public static boolean isISDemandOnlyInterstitialReady(String instanceId) {
        return readyInterstitials.contains(instanceId);
    }

    public static void showISDemandOnlyInterstitial(String instanceId) {
        ISDemandOnlyInterstitialListener listener = interstitialListener;
        if (readyInterstitials.remove(instanceId)) {
            Log.i("IronSource", "show " + instanceId);
            if (listener != null) {
                post(() -> {
                    listener.onInterstitialAdOpened(instanceId);
                    listener.onInterstitialAdClosed(instanceId);
                });
            }
        }
    }

    public static void setISDemandOnlyRewardedVideoListener(ISDemandOnlyRewardedVideoListener listener) {
        rewardedVideoListener = listener;
    }

    public static void loadISDemandOnlyRewardedVideo(Activity activity, String instanceId) {
        readyRewardedVideos.add(instanceId);
        ISDemandOnlyRewardedVideoListener listener = rewardedVideoListener;
        if (listener != null) {
            post(() -> listener.onRewardedVideoAdLoadSuccess(instanceId));
        }
    }

    public static boolean isISDemandOnlyRewardedVideoAvailable(String instanceId) {
        return readyRewardedVideos.contains(instanceId);
    }

    public static void showISDemandOnlyRewardedVideo(String instanceId) {
        ISDemandOnlyRewardedVideoListener listener = rewardedVideoListener;
        if (readyRewardedVideos.remove(instanceId)) {
            Log.i("IronSource", "show " + instanceId);
            if (listener != null) {
                post(() -> {
                    listener.onRewardedVideoAdOpened(instanceId);
                    listener.onRewardedVideoAdRewarded(instanceId);
                    listener.onRewardedVideoAdClosed(instanceId);
                });
            }
        }
    }

    public static ISDemandOnlyBannerLayout createBannerForDemandOnly(Activity activity, ISBannerSize size) {
        ISDemandOnlyBannerLayout banner = new ISDemandOnlyBannerLayout(activity);
        float density = activity.getResources().getDisplayMetrics().density;
        banner.setMinimumWidth(Math.round(size.width * density));
        banner.setMinimumHeight(Math.round(size.height * density));
        return banner;
    }

    public static void loadISDemandOnlyBanner(Activity activity, ISDemandOnlyBannerLayout banner, String instanceId) {
        post(() -> banner.fill(instanceId));
    }
}
