package com.ironsource.mediationsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.ISDemandOnlyInterstitialListener;
import com.ironsource.mediationsdk.sdk.ISDemandOnlyRewardedVideoListener;

/**
 * Stand-in for the IronSource SDK. No ad server answers here: a demand-only load hears "no fill"
 * (IronSource's code 509) on the main thread, no ad is ever ready, showInterstitial shows nothing
 * and there is no bidding token. Of the settings the adapters pass, the app key is kept.
 */
public class IronSource {
    public enum AD_UNIT { INTERSTITIAL, REWARDED_VIDEO }

    public static volatile String appKey;

    public static void showInterstitial(String placementName) {
    }

    public static void setConsent(boolean given) {
    }

    public static void setMetaData(String key, String value) {
    }

    public static void initISDemandOnly(Context context, String key, AD_UNIT... adUnits) {
        appKey = key;
    }

    public static String getISDemandOnlyBiddingData() {
        return null;
    }

    private static volatile ISDemandOnlyInterstitialListener interstitialListener;
    private static volatile ISDemandOnlyRewardedVideoListener rewardedVideoListener;

    private static void noFill(java.util.function.Consumer<IronSourceError> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.accept(new IronSourceError(509, "No fill")));
    }

    public static void setISDemandOnlyInterstitialListener(ISDemandOnlyInterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void loadISDemandOnlyInterstitial(Activity activity, String instanceId) {
        ISDemandOnlyInterstitialListener listener = interstitialListener;
        if (listener != null) {
            noFill(error -> listener.onInterstitialAdLoadFailed(instanceId, error));
        }
    }

    public static boolean isISDemandOnlyInterstitialReady(String instanceId) {
        return false;
    }

    public static void showISDemandOnlyInterstitial(String instanceId) {
    }

    public static void setISDemandOnlyRewardedVideoListener(ISDemandOnlyRewardedVideoListener listener) {
        rewardedVideoListener = listener;
    }

    public static void loadISDemandOnlyRewardedVideo(Activity activity, String instanceId) {
        ISDemandOnlyRewardedVideoListener listener = rewardedVideoListener;
        if (listener != null) {
            noFill(error -> listener.onRewardedVideoAdLoadFailed(instanceId, error));
        }
    }

    public static boolean isISDemandOnlyRewardedVideoAvailable(String instanceId) {
        return false;
    }

    public static void showISDemandOnlyRewardedVideo(String instanceId) {
    }

    public static ISDemandOnlyBannerLayout createBannerForDemandOnly(Activity activity, ISBannerSize size) {
        return new ISDemandOnlyBannerLayout(activity);
    }

    public static void loadISDemandOnlyBanner(Activity activity, ISDemandOnlyBannerLayout banner, String instanceId) {
        if (banner.listener != null) {
            noFill(error -> banner.listener.onBannerAdLoadFailed(instanceId, error));
        }
    }
}
