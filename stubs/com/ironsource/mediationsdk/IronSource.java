package com.ironsource.mediationsdk;

import android.content.Context;

/**
 * Stand-in for the IronSource SDK. No ad server answers here, so no interstitial is ever ready,
 * showInterstitial shows nothing and there is no bidding token. The settings the adapters pass
 * (consent, meta data, app key) are kept.
 */
public class IronSource {
    public enum AD_UNIT { INTERSTITIAL, REWARDED_VIDEO }

    public static volatile Boolean consent;
    public static final java.util.Map<String, String> metaData = new java.util.concurrent.ConcurrentHashMap<>();
    public static volatile String appKey;

    public static void showInterstitial(String placementName) {
    }

    public static void setConsent(boolean given) {
        consent = given;
    }

    public static void setMetaData(String key, String value) {
        metaData.put(key, value);
    }

    public static void initISDemandOnly(Context context, String key, AD_UNIT... adUnits) {
        appKey = key;
    }

    public static String getISDemandOnlyBiddingData() {
        return null;
    }
}
