package com.zenrotia.wahyuabaditruk.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.activity.AdsConfig;

import com.aliendroid.alienads.m;
import com.aliendroid.alienads.r;
import com.aliendroid.alienads.s;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.bytedance.sdk.component.adexpress.dynamic.animation.util.AdUtils;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.zenrotia.wahyuabaditruk.activity.PreviewActivity;
import com.zenrotia.wahyuabaditruk.model.LiveryItem;
import com.startapp.sdk.adsbase.StartAppAd;

/**
 * Handles a tap on a list thumbnail: it loads or shows an interstitial for the configured network,
 * then always opens PreviewActivity for the item.
 */
public class LiveryItemClickListener implements View.OnClickListener {

    public final LiveryItem item;
    public final LiveryListAdapter liveryAdapter;

    public LiveryItemClickListener(LiveryListAdapter liveryAdapter, LiveryItem item) {
        this.liveryAdapter = liveryAdapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {

        // The first switch runs the loader for the main network named in AdsConfig.selectMainAds. An unrecognised
        // name loads nothing, and a null AdsConfig.selectMainAds throws NullPointerException in the string switch.
        switch (AdsConfig.selectMainAds) {
            case "ADMOB":
                m.a((Activity) liveryAdapter.context,
                AdsConfig.selectBackupAds,
                AdsConfig.mainAdsInterstitial,
                AdsConfig.backupAdsInterstitial,
                AdsConfig.highPayingKeyword1,
                AdsConfig.highPayingKeyword2,
                AdsConfig.highPayingKeyword3,
                AdsConfig.highPayingKeyword4,
                AdsConfig.highPayingKeyword5);
                break;

            case "GOOGLE-ADS":
                m.e((Activity) liveryAdapter.context,
                AdsConfig.selectBackupAds,
                AdsConfig.mainAdsInterstitial,
                AdsConfig.backupAdsInterstitial);
                break;

            case "UNITY":
                m.h((Activity) liveryAdapter.context,
                AdsConfig.selectBackupAds,
                AdsConfig.mainAdsInterstitial,
                AdsConfig.backupAdsInterstitial);
                break;

            case "IRON":
                m.f((Activity) liveryAdapter.context,
                AdsConfig.selectBackupAds,
                AdsConfig.mainAdsInterstitial,
                AdsConfig.backupAdsInterstitial);
                break;

            case "STARTAPP":
                m.g((Activity) liveryAdapter.context,
                AdsConfig.selectBackupAds,
                AdsConfig.backupAdsInterstitial);
                break;

            case "FACEBOOK":
                m.d((Activity) liveryAdapter.context,
                AdsConfig.selectBackupAds,
                AdsConfig.mainAdsInterstitial,
                AdsConfig.backupAdsInterstitial);
                break;

            // MOPUB does nothing here; only the cast runs.
            case "MOPUB": {
                Activity activity = (Activity) liveryAdapter.context;
                break;
            }

            // The -NB variants share the loaders of their base AppLovin names.
            case "APPLOVIN-D":
            case "APPLOVIN-D-NB":
                m.b((Activity) liveryAdapter.context,
                AdsConfig.selectBackupAds,
                AdsConfig.mainAdsInterstitial,
                AdsConfig.backupAdsInterstitial);
                break;

            case "APPLOVIN-M":
            case "APPLOVIN-M-NB":
                m.c((Activity) liveryAdapter.context,
                AdsConfig.selectBackupAds,
                AdsConfig.mainAdsInterstitial,
                AdsConfig.backupAdsInterstitial);
                break;
        }

        // The click counter m.e is incremented until it reaches the interval AdsConfig.intervalInterstitial; then an interstitial is shown and the counter reset
        switch (AdsConfig.selectMainAds) {
            case "GOOGLE-ADS": {
                Activity activity = (Activity) liveryAdapter.context;
                String backupAds = AdsConfig.selectBackupAds;
                String mainInterstitialId = AdsConfig.mainAdsInterstitial;
                String backupInterstitialId = AdsConfig.backupAdsInterstitial;
                int interval = AdsConfig.intervalInterstitial;
                int counter = m.e;
                // Example with AdsConfig.intervalInterstitial = 3: clicks 1 to 3 raise the counter from 0 to 3, and the
                // fourth click shows an ad and resets it to 0. That means an ad every AdsConfig.intervalInterstitial + 1
                // clicks.
                if (counter >= interval) {
                    InterstitialAd googleAd = m.b;
                    if (googleAd != null) {
                        googleAd.show(activity);
                        // The next Google ad is reloaded right after one is shown, so a later
                        // threshold can find it ready.
                        m.e(activity, backupAds, mainInterstitialId, backupInterstitialId);
                    } else {
                        // With no Google ad loaded, the backup network named in AdsConfig.selectBackupAds is shown
                        // instead; for APPLOVIN-M that also starts its next load.
                        switch (backupAds) {
                            case "IRON":
                                IronSource.showInterstitial(backupInterstitialId);
                                break;
                            case "UNITY":
                                m.i.show(new AdUtils());
                                break;
                            case "APPLOVIN-D": {
                                AppLovinInterstitialAdDialog appLovinDialog = m.f;
                                if (appLovinDialog != null) {
                                    appLovinDialog.showAndRender(m.g);
                                }
                                break;
                            }
                            case "APPLOVIN-M":
                                if (m.c.isReady()) {
                                    m.c.showAd();
                                    m.c.loadAd();
                                } else {
                                    m.c.loadAd();
                                }
                                break;
                            case "FACEBOOK": {
                                com.facebook.ads.InterstitialAd facebookAd = m.d;
                                if (facebookAd != null && facebookAd.isAdLoaded()) {
                                    m.d.show();
                                }
                                break;
                            }
                            case "STARTAPP":
                                StartAppAd.showAd(activity);
                                break;
                            default:
                                break;
                        }
                        // The main network is reloaded even when the backup was used, so it may be
                        // ready next time.
                        m.e(activity, backupAds, mainInterstitialId, backupInterstitialId);
                    }
                    // The counter resets whether or not any ad actually appeared.
                    m.e = 0;
                    break;
                }
                m.e = counter + 1;
                break;
            }

            case "IRON": {
                Activity activity = (Activity) liveryAdapter.context;
                String backupAds = AdsConfig.selectBackupAds;
                String mainInterstitialId = AdsConfig.mainAdsInterstitial;
                String backupInterstitialId = AdsConfig.backupAdsInterstitial;
                int interval = AdsConfig.intervalInterstitial;
                int counter = m.e;
                if (counter >= interval) {
                    // When m.h is true the backup network is used instead of IronSource; the
                    // backup cases here do not reload themselves.
                    if (m.h) {
                        switch (backupAds) {
                            case "GOOGLE-ADS": {
                                InterstitialAd googleAd = m.b;
                                if (googleAd != null) {
                                    googleAd.show(activity);
                                }
                                break;
                            }
                            case "ADMOB": {
                                InterstitialAd admobAd = m.a;
                                if (admobAd != null) {
                                    admobAd.show(activity);
                                }
                                break;
                            }
                            case "UNITY":
                                m.i.show(new AdUtils());
                                break;
                            case "APPLOVIN-D": {
                                AppLovinInterstitialAdDialog appLovinDialog = m.f;
                                if (appLovinDialog != null) {
                                    appLovinDialog.showAndRender(m.g);
                                }
                                break;
                            }
                            case "APPLOVIN-M":
                                if (m.c.isReady()) {
                                    m.c.showAd();
                                }
                                break;
                            case "FACEBOOK": {
                                com.facebook.ads.InterstitialAd facebookAd = m.d;
                                if (facebookAd != null && facebookAd.isAdLoaded()) {
                                    m.d.show();
                                }
                                break;
                            }
                            case "STARTAPP":
                                StartAppAd.showAd(activity);
                                break;
                            default:
                                break;
                        }
                    } else {
                        IronSource.showInterstitial(mainInterstitialId);
                    }
                    // IronSource is reloaded after either branch.
                    m.f(activity, backupAds, mainInterstitialId, backupInterstitialId);
                    m.e = 0;
                    break;
                }
                m.e = counter + 1;
                break;
            }

            case "ADMOB": {
                Activity activity = (Activity) liveryAdapter.context;
                String backupAds = AdsConfig.selectBackupAds;
                String mainInterstitialId = AdsConfig.mainAdsInterstitial;
                String backupInterstitialId = AdsConfig.backupAdsInterstitial;
                int interval = AdsConfig.intervalInterstitial;
                String keyword1 = AdsConfig.highPayingKeyword1;
                String keyword2 = AdsConfig.highPayingKeyword2;
                String keyword3 = AdsConfig.highPayingKeyword3;
                String keyword4 = AdsConfig.highPayingKeyword4;
                String keyword5 = AdsConfig.highPayingKeyword5;
                int counter = m.e;
                if (counter >= interval) {
                    InterstitialAd admobAd = m.a;
                    if (admobAd != null) {
                        admobAd.show(activity);
                        // Reloading needs the same five keyword strings from the config as the
                        // first load.
                        m.a(activity, backupAds, mainInterstitialId, backupInterstitialId, keyword1, keyword2, keyword3, keyword4, keyword5);
                    } else {
                        switch (backupAds) {
                            case "IRON":
                                IronSource.showInterstitial(backupInterstitialId);
                                break;
                            case "UNITY":
                                m.i.show(new AdUtils());
                                break;
                            case "APPLOVIN-D": {
                                AppLovinInterstitialAdDialog appLovinDialog = m.f;
                                if (appLovinDialog != null) {
                                    appLovinDialog.showAndRender(m.g);
                                }
                                break;
                            }
                            case "APPLOVIN-M":
                                if (m.c.isReady()) {
                                    m.c.showAd();
                                    m.c.loadAd();
                                } else {
                                    m.c.loadAd();
                                }
                                break;
                            case "FACEBOOK": {
                                com.facebook.ads.InterstitialAd facebookAd = m.d;
                                if (facebookAd != null && facebookAd.isAdLoaded()) {
                                    m.d.show();
                                }
                                break;
                            }
                            case "STARTAPP":
                                StartAppAd.showAd(activity);
                                break;
                            default:
                                break;
                        }
                        m.a(activity, backupAds, mainInterstitialId, backupInterstitialId, keyword1, keyword2, keyword3, keyword4, keyword5);
                    }
                    m.e = 0;
                    break;
                }
                m.e = counter + 1;
                break;
            }

            // MOPUB neither counts clicks nor shows an ad.
            case "MOPUB": {
                Activity activity = (Activity) liveryAdapter.context;
                break;
            }

            case "UNITY": {
                Activity activity = (Activity) liveryAdapter.context;
                String backupAds = AdsConfig.selectBackupAds;
                String mainInterstitialId = AdsConfig.mainAdsInterstitial;
                String backupInterstitialId = AdsConfig.backupAdsInterstitial;
                int interval = AdsConfig.intervalInterstitial;
                int counter = m.e;
                if (counter >= interval) {
                    // Unity has no ready check here; the listener object receives the backup
                    // settings and can fall back to that network.
                    m.i.show(new s(backupAds, backupInterstitialId, activity));
                    m.h(activity, backupAds, mainInterstitialId, backupInterstitialId);
                    m.e = 0;
                    break;
                }
                m.e = counter + 1;
                break;
            }

            // The AppLovin cases hand their counting and showing to m.i or m.j, which take the
            // interval AdsConfig.intervalInterstitial as an argument.
            case "APPLOVIN-D":
            case "APPLOVIN-D-NB":
                m.i((Activity) liveryAdapter.context,
                AdsConfig.selectBackupAds,
                AdsConfig.mainAdsInterstitial,
                AdsConfig.backupAdsInterstitial,
                AdsConfig.intervalInterstitial);
                break;

            case "APPLOVIN-M":
            case "APPLOVIN-M-NB":
                m.j((Activity) liveryAdapter.context,
                AdsConfig.selectBackupAds,
                AdsConfig.mainAdsInterstitial,
                AdsConfig.backupAdsInterstitial,
                AdsConfig.intervalInterstitial);
                break;

            case "FACEBOOK": {
                Activity activity = (Activity) liveryAdapter.context;
                String backupAds = AdsConfig.selectBackupAds;
                String mainInterstitialId = AdsConfig.mainAdsInterstitial;
                String backupInterstitialId = AdsConfig.backupAdsInterstitial;
                int interval = AdsConfig.intervalInterstitial;
                int counter = m.e;
                if (counter >= interval) {
                    com.facebook.ads.InterstitialAd facebookAd = m.d;
                    // A Facebook ad is used only after it has finished loading; otherwise the
                    // backup network is tried.
                    if (facebookAd != null && facebookAd.isAdLoaded()) {
                        m.d.show();
                        m.d(activity, backupAds, mainInterstitialId, backupInterstitialId);
                    } else {
                        switch (backupAds) {
                            case "GOOGLE-ADS": {
                                InterstitialAd googleAd = m.b;
                                if (googleAd != null) {
                                    googleAd.show(activity);
                                }
                                break;
                            }
                            case "IRON":
                                IronSource.showInterstitial(backupInterstitialId);
                                break;
                            case "ADMOB": {
                                InterstitialAd admobAd = m.a;
                                if (admobAd != null) {
                                    admobAd.show(activity);
                                }
                                break;
                            }
                            case "UNITY":
                                m.i.show(new AdUtils());
                                break;
                            case "APPLOVIN-D": {
                                AppLovinInterstitialAdDialog appLovinDialog = m.f;
                                if (appLovinDialog != null) {
                                    appLovinDialog.showAndRender(m.g);
                                }
                                break;
                            }
                            case "APPLOVIN-M":
                                if (m.c.isReady()) {
                                    m.c.showAd();
                                    m.c.loadAd();
                                    break;
                                }
                                m.c.loadAd();
                                break;
                            case "STARTAPP":
                                StartAppAd.showAd(activity);
                                break;
                            default:
                                break;
                        }
                        m.d(activity, backupAds, mainInterstitialId, backupInterstitialId);
                    }
                    m.e = 0;
                    break;
                }
                m.e = counter + 1;
                break;
            }

            case "STARTAPP": {
                Activity activity = (Activity) liveryAdapter.context;
                String backupAds = AdsConfig.selectBackupAds;
                String mainInterstitialId = AdsConfig.mainAdsInterstitial;
                String backupInterstitialId = AdsConfig.backupAdsInterstitial;
                int interval = AdsConfig.intervalInterstitial;
                int counter = m.e;
                if (counter >= interval) {
                    // showAd is called once without a listener and once with one; the listener
                    // gets the backup settings.
                    m.j.showAd();
                    m.j.showAd(new r(backupAds, mainInterstitialId, activity));
                    m.g(activity, backupAds, backupInterstitialId);
                    m.e = 0;
                    break;
                }
                m.e = counter + 1;
                break;
            }

            default:
                break;
        }

        // The preview always opens, whatever happened with the ads; the extras keys must match the
        // ones PreviewActivity reads.
        Intent intent = new Intent(liveryAdapter.context, PreviewActivity.class);
        intent.putExtra("imageBus", item.image);
        intent.putExtra("titleBus", item.title);
        intent.putExtra("urlBus", item.linkMods);
        intent.putExtra("urlLivery", item.linkLivery);
        liveryAdapter.context.startActivity(intent);
    }
}
