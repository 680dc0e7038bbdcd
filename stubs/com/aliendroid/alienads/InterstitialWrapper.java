/*
 * Keeps every network's ad object in static fields shared by all callers. Each load method passes
 * the backup network and the main network to prepare, which creates and loads that network's
 * object. The two AppLovin show methods count calls in tapCount, then show their ad or the
 * backup's, reload both, and reset the count.
 */
package com.aliendroid.alienads;

import android.app.Activity;

import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinAd;
import com.bytedance.sdk.component.adexpress.dynamic.animation.util.AdUtils;
import com.bytedance.sdk.component.adexpress.dynamic.c.b_2;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.mediation.AdState;

/**
 * Stand-in for the AlienAds interstitial wrapper: each loader prepares the ad object of its
 * network and of the backup network, the AppLovin show methods count taps against the interval.
 * The networks' stand-ins fill every load at once.
 */
public class InterstitialWrapper {
    /** AdMob interstitial, set once loaded. */
    public static InterstitialAd admobInterstitial;
    /** Google Ad Manager interstitial, set once loaded. */
    public static InterstitialAd googleAdsInterstitial;
    public static MaxInterstitialAd maxInterstitial;
    public static com.facebook.ads.InterstitialAd facebookInterstitial;
    /** Taps since the last interstitial. */
    public static int tapCount;
    public static AppLovinInterstitialAdDialog appLovinDialog;
    /** The AppLovin ad that appLovinDialog shows, set once loaded. */
    public static AppLovinAd appLovinAd;
    /** True while IronSource has no interstitial, so the backup network shows instead. */
    public static boolean ironSourceNotReady;
    public static com.unity3d.mediation.InterstitialAd unityInterstitial;
    public static StartAppAd startAppAd;

    /** ADMOB */
    public static void loadAdmob(Activity activity, String backup, String mainId, String backupId,
                         String keyword1, String keyword2, String keyword3, String keyword4, String keyword5) {
        prepare(activity, backup, backupId);
        prepare(activity, "ADMOB", mainId);
    }

    /** APPLOVIN-D */
    public static void loadAppLovinDialog(Activity activity, String backup, String mainId, String backupId) {
        prepare(activity, "APPLOVIN-D", mainId);
        prepare(activity, backup, backupId);
    }

    /** APPLOVIN-M */
    public static void loadAppLovinMax(Activity activity, String backup, String mainId, String backupId) {
        prepare(activity, backup, backupId);
        prepare(activity, "APPLOVIN-M", mainId);
    }

    /** FACEBOOK */
    public static void loadFacebook(Activity activity, String backup, String mainId, String backupId) {
        prepare(activity, backup, backupId);
        prepare(activity, "FACEBOOK", mainId);
    }

    /** GOOGLE-ADS */
    public static void loadGoogleAds(Activity activity, String backup, String mainId, String backupId) {
        prepare(activity, backup, backupId);
        prepare(activity, "GOOGLE-ADS", mainId);
    }

    /** IRON */
    public static void loadIronSource(Activity activity, String backup, String mainId, String backupId) {
        prepare(activity, backup, backupId);
        prepare(activity, "IRON", mainId);
    }

    /** STARTAPP */
    public static void loadStartApp(Activity activity, String backup, String backupId) {
        prepare(activity, backup, backupId);
        prepare(activity, "STARTAPP", null);
    }

    /** UNITY */
    public static void loadUnity(Activity activity, String backup, String mainId, String backupId) {
        prepare(activity, backup, backupId);
        prepare(activity, "UNITY", mainId);
    }

    /** APPLOVIN-D show: every interval + 1 taps, its ad or else the backup network's. */
    public static void showAppLovinDialog(Activity activity, String backup, String mainId, String backupId, int interval) {
        // With interval 2, the first two calls only count tapCount from 0 up to 2 and return. The
        // third call shows an ad and resets the count, so an ad appears on every third call.
        if (tapCount < interval) {
            tapCount++;
            return;
        }
        if (appLovinDialog != null && appLovinAd != null) {
            appLovinDialog.showAndRender(appLovinAd);
        } else {
            showBackup(activity, backup, backupId);
        }
        loadAppLovinDialog(activity, backup, mainId, backupId);
        tapCount = 0;
    }

    /** APPLOVIN-M show: every interval + 1 taps, its ad or else the backup network's. */
    public static void showAppLovinMax(Activity activity, String backup, String mainId, String backupId, int interval) {
        if (tapCount < interval) {
            tapCount++;
            return;
        }
        if (maxInterstitial != null && maxInterstitial.isReady()) {
            maxInterstitial.showAd();
        } else {
            showBackup(activity, backup, backupId);
        }
        loadAppLovinMax(activity, backup, mainId, backupId);
        tapCount = 0;
    }

    /** Creates and loads the named network's ad object. */
    static void prepare(Activity activity, String network, String id) {
        switch (network) {
            case "UNITY":
                // A Unity ad that is loading, loaded or showing is kept until it is unloaded.
                if (unityInterstitial == null || unityInterstitial.getAdState() == AdState.UNLOADED) {
                    unityInterstitial = new com.unity3d.mediation.InterstitialAd(activity, id);
                    unityInterstitial.load(b_2.getInstance());
                }
                break;
            case "ADMOB":
                admobInterstitial = new InterstitialAd(id);
                break;
            case "GOOGLE-ADS":
                googleAdsInterstitial = new InterstitialAd(id);
                break;
            case "IRON":
                IronSource.loadInterstitial();
                ironSourceNotReady = !IronSource.isInterstitialReady();
                break;
            case "APPLOVIN-D":
                appLovinDialog = new AppLovinInterstitialAdDialog();
                appLovinAd = () -> id;
                break;
            case "APPLOVIN-M":
                maxInterstitial = new MaxInterstitialAd(id, activity);
                maxInterstitial.loadAd();
                break;
            case "FACEBOOK":
                facebookInterstitial = new com.facebook.ads.InterstitialAd(activity, id);
                facebookInterstitial.loadAd();
                break;
            case "STARTAPP":
                startAppAd = new StartAppAd(activity);
                startAppAd.loadAd();
                break;
            default:
                break;
        }
    }

    /** Shows the backup network's interstitial when it has one. */
    static void showBackup(Activity activity, String backup, String backupId) {
        switch (backup) {
            case "ADMOB":
                if (admobInterstitial != null) admobInterstitial.show(activity);
                break;
            case "GOOGLE-ADS":
                if (googleAdsInterstitial != null) googleAdsInterstitial.show(activity);
                break;
            case "IRON":
                IronSource.showInterstitial(backupId);
                break;
            case "UNITY":
                if (unityInterstitial != null) unityInterstitial.show(new AdUtils());
                break;
            case "APPLOVIN-D":
                if (appLovinDialog != null && appLovinAd != null) appLovinDialog.showAndRender(appLovinAd);
                break;
            case "APPLOVIN-M":
                if (maxInterstitial != null && maxInterstitial.isReady()) maxInterstitial.showAd();
                break;
            case "FACEBOOK":
                if (facebookInterstitial != null && facebookInterstitial.isAdLoaded()) facebookInterstitial.show();
                break;
            case "STARTAPP":
                StartAppAd.showAd(activity);
                break;
            default:
                break;
        }
    }
}
