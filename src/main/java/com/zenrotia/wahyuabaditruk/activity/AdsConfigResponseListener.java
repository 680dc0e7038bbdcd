package com.zenrotia.wahyuabaditruk.activity;

import android.util.Log;

import androidx.activity.k;

import com.android.volley.Response;
import com.unity3d.mediation.InitializationConfiguration;
import com.unity3d.mediation.UnityMediation;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses the remote "Ads" array into the static fields of k that the ad and download code read.
 */
public class AdsConfigResponseListener implements Response.Listener<String> {

    public final SplashActivity splashActivity;

    public AdsConfigResponseListener(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONArray jSONArray = new JSONObject(response).getJSONArray("Ads");
            // Every element overwrites the same fields, so when the array has several entries the
            // last one wins.
            for (int i = 0; i < jSONArray.length(); i++) {
                JSONObject jSONObject = jSONArray.getJSONObject(i);
                // Values read without being stored still throw JSONException if their key is
                // missing, which stops parsing at that point.
                jSONObject.getString("status_app");
                jSONObject.getString("link_redirect");
                k.k_3 = jSONObject.getString("select_main_ads");
                k.l = jSONObject.getString("select_backup_ads");

                jSONObject.getString("main_ads_banner");
                k.m_2 = jSONObject.getString("main_ads_intertitial");
                k.s = jSONObject.getString("main_native_for_admob_applovin");

                k.p = jSONObject.getString("backup_ads_banner");
                k.o = jSONObject.getString("backup_ads_intertitial");
                k.t = jSONObject.getString("backup_native_for_admob_applovin");

                // getInt fails when the value is not numeric. Every field assigned before that
                // point keeps its new value, and the fields after it keep their old ones.
                k.z = jSONObject.getInt("interval_intertitial");

                k.q = jSONObject.getString("initialize_sdk");
                k.r = jSONObject.getString("initialize_sdk_backup_ads");

                k.u = jSONObject.getString("high_paying_keyword_1");
                k.v = jSONObject.getString("high_paying_keyword_2");
                k.w = jSONObject.getString("high_paying_keyword_3");

                k.x = jSONObject.getString("high_paying_keyword_4");
                k.y = jSONObject.getString("high_paying_keyword_5");

                // This is the download switch checked by the preview buttons; "1" sends downloads
                // to the browser dialog.
                k.j_3 = jSONObject.getString("matikan_download");

                k.n = jSONObject.getString("main_ads_intertitial_applovin");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The main network's SDK starts with the config's initialize_sdk id.
        switch (k.k_3) {
            case "UNITY":
                UnityMediation.initialize(InitializationConfiguration.builder().setContext(splashActivity).setGameId(k.q).build());
                break;
        }
        // k.j_3 may still be null here if parsing failed before it was set; logging it can then
        // throw.
        Log.d("CekDownloadSplash", k.j_3);
    }
}
