package androidx.activity;

import android.content.Context;

import com.bytedance.sdk.component.adexpress.dynamic.b.AdapterParameters;
import com.unity3d.mediation.ironsourceadapter.IronSourceRewardedAd;
import com.unity3d.mediation.ironsourceadapter.ironsource.IronSourceParameters;
import com.unity3d.mediation.ironsourceadapter.ironsource.IronSourceRewardedAdLoader;
import com.unity3d.mediation.mediationadapter.ad.rewarded.MediationRewardedAd;
import com.unity3d.mediation.mediationadapter.ad.rewarded.RewardedAdapter;

/**
 * The app's remote ads and download config, filled from the "Ads" array by
 * AdsConfigResponseListener; until it arrives the defaults show no ads and download in-app. Also
 * the Unity IronSource adapter's rewarded ad factory (a demand-only rewarded video per line item).
 */
public class AdsConfig implements RewardedAdapter {
    /** matikan_download: "1" sends downloads to the browser dialog. */
    public static String disableDownload = "";
    /** select_main_ads: the main ad network's name. */
    public static String selectMainAds = "";
    /** select_backup_ads: the backup network's name. */
    public static String selectBackupAds = "";
    /** main_ads_intertitial. */
    public static String mainAdsInterstitial = "";
    /** main_ads_intertitial_applovin. */
    public static String mainAdsInterstitialApplovin = "";
    /** backup_ads_intertitial. */
    public static String backupAdsInterstitial = "";
    /** backup_ads_banner. */
    public static String backupAdsBanner = "";
    /** initialize_sdk. */
    public static String initializeSdk = "";
    /** initialize_sdk_backup_ads. */
    public static String initializeSdkBackupAds = "";
    /** main_native_for_admob_applovin. */
    public static String mainNativeForAdmobApplovin = "";
    /** backup_native_for_admob_applovin. */
    public static String backupNativeForAdmobApplovin = "";
    /** high_paying_keyword_1 to high_paying_keyword_5. */
    public static String highPayingKeyword1 = "";
    /**
     * Keywords 2 to 5 follow keyword 1; each stays empty until the config fills it.
     */
    public static String highPayingKeyword2 = "";
    public static String highPayingKeyword3 = "";
    public static String highPayingKeyword4 = "";
    public static String highPayingKeyword5 = "";
    /** interval_intertitial: taps between two interstitials. */
    public static int intervalInterstitial;
    /** Audience Network data processing options when the user allows, or refuses, the sale of data (CCPA). */
    public static final String[] NO_DATA_PROCESSING_OPTIONS = {};
    /**
     * Used when the user refuses the sale of data; the empty array above is used when the user
     * allows it.
     */
    public static final String[] LIMITED_DATA_USE = {"LDU"};

    @Override
    public MediationRewardedAd createAd(Context context, AdapterParameters params) {
        // Reads the IronSource settings, including the placement id, from the parameters the
        // mediation service sent for this line item.
        IronSourceParameters parameters = IronSourceParameters.from(params);
        // Each rewarded ad gets a loader of its own, built for the same placement id the ad itself
        // is given.
        return new IronSourceRewardedAd(this, context, new IronSourceRewardedAdLoader(parameters.placementId),
                parameters.placementId, parameters);
    }
}
