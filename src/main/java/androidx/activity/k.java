package androidx.activity;

import android.content.Context;

import com.bytedance.sdk.component.adexpress.dynamic.b.c_2;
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
public class k implements RewardedAdapter {
    /** matikan_download: "1" sends downloads to the browser dialog. */
    public static String j_3 = "";
    /** select_main_ads: the main ad network's name. */
    public static String k_3 = "";
    /** select_backup_ads: the backup network's name. */
    public static String l = "";
    /** main_ads_intertitial. */
    public static String m_2 = "";
    /** main_ads_intertitial_applovin. */
    public static String n = "";
    /** backup_ads_intertitial. */
    public static String o = "";
    /** backup_ads_banner. */
    public static String p = "";
    /** initialize_sdk. */
    public static String q = "";
    /** initialize_sdk_backup_ads. */
    public static String r = "";
    /** main_native_for_admob_applovin. */
    public static String s = "";
    /** backup_native_for_admob_applovin. */
    public static String t = "";
    /** high_paying_keyword_1 to high_paying_keyword_5. */
    public static String u = "";
    public static String v = "";
    public static String w = "";
    public static String x = "";
    public static String y = "";
    /** interval_intertitial: taps between two interstitials. */
    public static int z;
    /** Audience Network data processing options when the user allows, or refuses, the sale of data (CCPA). */
    public static final String[] A = {};
    public static final String[] B = {"LDU"};

    @Override
    public MediationRewardedAd createAd(Context context, c_2 params) {
        IronSourceParameters parameters = IronSourceParameters.from(params);
        return new IronSourceRewardedAd(this, context, new IronSourceRewardedAdLoader(parameters.placementId),
                parameters.placementId, parameters);
    }
}
