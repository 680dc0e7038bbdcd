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
public class m {
    /** AdMob interstitial, set once loaded. */
    public static InterstitialAd a;
    /** Google Ad Manager interstitial, set once loaded. */
    public static InterstitialAd b;
    public static MaxInterstitialAd c;
    public static com.facebook.ads.InterstitialAd d;
    /** Taps since the last interstitial. */
    public static int e;
    public static AppLovinInterstitialAdDialog f;
    /** The AppLovin ad that f shows, set once loaded. */
    public static AppLovinAd g;
    /** True while IronSource has no interstitial, so the backup network shows instead. */
    public static boolean h;
    public static com.unity3d.mediation.InterstitialAd i;
    public static StartAppAd j;

    /** ADMOB */
    public static void a(Activity activity, String backup, String mainId, String backupId,
                         String keyword1, String keyword2, String keyword3, String keyword4, String keyword5) {
        prepare(activity, backup, backupId);
        prepare(activity, "ADMOB", mainId);
    }

    /** APPLOVIN-D */
    public static void b(Activity activity, String backup, String mainId, String backupId) {
        prepare(activity, "APPLOVIN-D", mainId);
        prepare(activity, backup, backupId);
    }

    /** APPLOVIN-M */
    public static void c(Activity activity, String backup, String mainId, String backupId) {
        prepare(activity, backup, backupId);
        prepare(activity, "APPLOVIN-M", mainId);
    }

    /** FACEBOOK */
    public static void d(Activity activity, String backup, String mainId, String backupId) {
        prepare(activity, backup, backupId);
        prepare(activity, "FACEBOOK", mainId);
    }

    /** GOOGLE-ADS */
    public static void e(Activity activity, String backup, String mainId, String backupId) {
        prepare(activity, backup, backupId);
        prepare(activity, "GOOGLE-ADS", mainId);
    }

    /** IRON */
    public static void f(Activity activity, String backup, String mainId, String backupId) {
        prepare(activity, backup, backupId);
        prepare(activity, "IRON", mainId);
    }

    /** STARTAPP */
    public static void g(Activity activity, String backup, String backupId) {
        prepare(activity, backup, backupId);
        prepare(activity, "STARTAPP", null);
    }

    /** UNITY */
    public static void h(Activity activity, String backup, String mainId, String backupId) {
        prepare(activity, backup, backupId);
        prepare(activity, "UNITY", mainId);
    }

    /** APPLOVIN-D show: every interval + 1 taps, its ad or else the backup network's. */
    public static void i(Activity activity, String backup, String mainId, String backupId, int interval) {
        if (e < interval) {
            e++;
            return;
        }
        if (f != null && g != null) {
            f.showAndRender(g);
        } else {
            showBackup(activity, backup, backupId);
        }
        b(activity, backup, mainId, backupId);
        e = 0;
    }

    /** APPLOVIN-M show: every interval + 1 taps, its ad or else the backup network's. */
    public static void j(Activity activity, String backup, String mainId, String backupId, int interval) {
        if (e < interval) {
            e++;
            return;
        }
        if (c != null && c.isReady()) {
            c.showAd();
        } else {
            showBackup(activity, backup, backupId);
        }
        c(activity, backup, mainId, backupId);
        e = 0;
    }

    /** Creates and loads the named network's ad object. */
    static void prepare(Activity activity, String network, String id) {
        switch (network) {
            case "UNITY":
                // A Unity ad that is loading, loaded or showing is kept until it is unloaded.
                if (i == null || i.getAdState() == AdState.UNLOADED) {
                    i = new com.unity3d.mediation.InterstitialAd(activity, id);
                    i.load(b_2.getInstance());
                }
                break;
            case "ADMOB":
                a = new InterstitialAd(id);
                break;
            case "GOOGLE-ADS":
                b = new InterstitialAd(id);
                break;
            case "IRON":
                IronSource.loadInterstitial();
                h = !IronSource.isInterstitialReady();
                break;
            case "APPLOVIN-D":
                f = new AppLovinInterstitialAdDialog();
                g = () -> id;
                break;
            case "APPLOVIN-M":
                c = new MaxInterstitialAd(id, activity);
                c.loadAd();
                break;
            case "FACEBOOK":
                d = new com.facebook.ads.InterstitialAd(activity, id);
                d.loadAd();
                break;
            case "STARTAPP":
                j = new StartAppAd(activity);
                j.loadAd();
                break;
            default:
                break;
        }
    }

    /** Shows the backup network's interstitial when it has one. */
    static void showBackup(Activity activity, String backup, String backupId) {
        switch (backup) {
            case "ADMOB":
                if (a != null) a.show(activity);
                break;
            case "GOOGLE-ADS":
                if (b != null) b.show(activity);
                break;
            case "IRON":
                IronSource.showInterstitial(backupId);
                break;
            case "UNITY":
                if (i != null) i.show(new AdUtils());
                break;
            case "APPLOVIN-D":
                if (f != null && g != null) f.showAndRender(g);
                break;
            case "APPLOVIN-M":
                if (c != null && c.isReady()) c.showAd();
                break;
            case "FACEBOOK":
                if (d != null && d.isAdLoaded()) d.show();
                break;
            case "STARTAPP":
                StartAppAd.showAd(activity);
                break;
            default:
                break;
        }
    }
}
