/*
 * Turns a Volley string response into AdsConfig values and then starts the main network's SDK.
 * onResponse writes the AdsConfig statics directly while it reads each entry, so nothing is staged
 * or rolled back. A JSONException part way through leaves the fields read before the failing key
 * updated and the rest unchanged. The SDK switch and the log run afterwards whether or not parsing
 * succeeded.
 */
package com.zenrotia.wahyuabaditruk.activity;

import android.util.Log;

import androidx.activity.AdsConfig;

import com.android.volley.Response;
import com.unity3d.mediation.InitializationConfiguration;
import com.unity3d.mediation.UnityMediation;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses the remote "Ads" array into the static fields of AdsConfig that the ad and download code read.
 */
public class AdsConfigResponseListener implements Response.Listener<String> {

    /**
     * The splash screen, used as the Context for Unity initialisation.
     */
    public final SplashActivity splashActivity;

    public AdsConfigResponseListener(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public void onResponse(String response) {
        try {
            // The body must be a JSON object holding an array under "Ads"; otherwise this line
            // throws and AdsConfig is left untouched. With an empty array the loop is skipped, and
            // the SDK switch runs on the old values.
            JSONArray ads = new JSONObject(response).getJSONArray("Ads");
            // Each entry overwrites the same statics, so with two complete entries the second
            // entry's values remain.
            for (int i = 0; i < ads.length(); i++) {
                JSONObject entry = ads.getJSONObject(i);
                entry.getString("status_app");
                entry.getString("link_redirect");
                AdsConfig.selectMainAds = entry.getString("select_main_ads");
                AdsConfig.selectBackupAds = entry.getString("select_backup_ads");

                entry.getString("main_ads_banner");
                AdsConfig.mainAdsInterstitial = entry.getString("main_ads_intertitial");
                AdsConfig.mainNativeForAdmobApplovin = entry.getString("main_native_for_admob_applovin");

                AdsConfig.backupAdsBanner = entry.getString("backup_ads_banner");
                AdsConfig.backupAdsInterstitial = entry.getString("backup_ads_intertitial");
                AdsConfig.backupNativeForAdmobApplovin = entry.getString("backup_native_for_admob_applovin");

                // Android's JSONObject.getInt also accepts a numeric string such as "3"; any other
                // non-number throws and stops the parse here.
                AdsConfig.intervalInterstitial = entry.getInt("interval_intertitial");

                AdsConfig.initializeSdk = entry.getString("initialize_sdk");
                AdsConfig.initializeSdkBackupAds = entry.getString("initialize_sdk_backup_ads");

                AdsConfig.highPayingKeyword1 = entry.getString("high_paying_keyword_1");
                AdsConfig.highPayingKeyword2 = entry.getString("high_paying_keyword_2");
                AdsConfig.highPayingKeyword3 = entry.getString("high_paying_keyword_3");

                AdsConfig.highPayingKeyword4 = entry.getString("high_paying_keyword_4");
                AdsConfig.highPayingKeyword5 = entry.getString("high_paying_keyword_5");

                // Kept as a string; both preview download listeners compare it with "1".
                AdsConfig.disableDownload = entry.getString("matikan_download");

                // This MAX id is separate from mainAdsInterstitial. The dialog listeners and the
                // "1" download path pass it to showAppLovinMax, while LiveryItemClickListener uses
                // mainAdsInterstitial.
                AdsConfig.mainAdsInterstitialApplovin = entry.getString("main_ads_intertitial_applovin");
            }
        } catch (JSONException e) {
            // The failure is only printed, and the method goes on with whatever AdsConfig now
            // holds.
            e.printStackTrace();
        }
        // The main network's SDK starts with the config's initialize_sdk id.
        switch (AdsConfig.selectMainAds) {
            // Only "UNITY" has a case here, so any other value does nothing. A null
            // AdsConfig.selectMainAds throws NullPointerException in the string switch.
            case "UNITY":
                UnityMediation.initialize(InitializationConfiguration.builder().setContext(splashActivity).setGameId(AdsConfig.initializeSdk).build());
                break;
        }
        // AdsConfig.disableDownload may still be null here if parsing failed before it was set; logging it can then
        // throw.
        Log.d("CekDownloadSplash", AdsConfig.disableDownload);
    }
}
