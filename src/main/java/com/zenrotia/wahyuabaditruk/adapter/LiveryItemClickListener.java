/*
 * Handles a tap on a livery thumbnail: it runs interstitial logic for the network in
 * AdsConfig.selectMainAds, then opens PreviewActivity for the tapped item. The first switch starts
 * a load on every tap. For GOOGLE-ADS, IRON, ADMOB, UNITY, FACEBOOK and STARTAPP, the second
 * switch counts taps in the static InterstitialWrapper.tapCount. At the threshold it shows the
 * main ad or falls back to AdsConfig.selectBackupAds, reloads and resets the count. Every listener
 * instance shares that count, so taps on different rows add up together.
 */
package com.zenrotia.wahyuabaditruk.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.activity.AdsConfig;

import com.aliendroid.alienads.InterstitialWrapper;
import com.aliendroid.alienads.StartAppBackupListener;
import com.aliendroid.alienads.UnityBackupShowListener;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.bytedance.sdk.component.adexpress.dynamic.animation.util.AdUtils;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.zenrotia.wahyuabaditruk.activity.PreviewActivity;
import com.zenrotia.wahyuabaditruk.model.LiveryItem;
import com.startapp.sdk.adsbase.StartAppAd;

public class LiveryItemClickListener implements View.OnClickListener {

    /**
     * Row data captured at bind time; its image, title and two links become the PreviewActivity
     * extras.
     */
    public final LiveryItem item;
    /**
     * Provides the Context. Every named network branch casts it to Activity, so an adapter built
     * with a non-Activity context makes those taps throw ClassCastException.
     */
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
            // ADMOB is the only loader that receives the five high-paying keywords.
            case "ADMOB":
                InterstitialWrapper.loadAdmob((Activity) liveryAdapter.context,
                AdsConfig.selectBackupAds,
                AdsConfig.mainAdsInterstitial,
                AdsConfig.backupAdsInterstitial,
                AdsConfig.highPayingKeyword1,
                AdsConfig.highPayingKeyword2,
                AdsConfig.highPayingKeyword3,
                AdsConfig.highPayingKeyword4,
                AdsConfig.highPayingKeyword5);
                break;

            // GOOGLE-ADS and ADMOB have separate loaders, and the second switch reads separate ad
            // fields for them: googleAdsInterstitial and admobInterstitial.
            case "GOOGLE-ADS":
                InterstitialWrapper.loadGoogleAds((Activity) liveryAdapter.context,
                AdsConfig.selectBackupAds,
                AdsConfig.mainAdsInterstitial,
                AdsConfig.backupAdsInterstitial);
                break;

            case "UNITY":
                InterstitialWrapper.loadUnity((Activity) liveryAdapter.context,
                AdsConfig.selectBackupAds,
                AdsConfig.mainAdsInterstitial,
                AdsConfig.backupAdsInterstitial);
                break;

            case "IRON":
                InterstitialWrapper.loadIronSource((Activity) liveryAdapter.context,
                AdsConfig.selectBackupAds,
                AdsConfig.mainAdsInterstitial,
                AdsConfig.backupAdsInterstitial);
                break;

            // StartApp's loader gets no main id, only the backup network and backup id.
            case "STARTAPP":
                InterstitialWrapper.loadStartApp((Activity) liveryAdapter.context,
                AdsConfig.selectBackupAds,
                AdsConfig.backupAdsInterstitial);
                break;

            case "FACEBOOK":
                InterstitialWrapper.loadFacebook((Activity) liveryAdapter.context,
                AdsConfig.selectBackupAds,
                AdsConfig.mainAdsInterstitial,
                AdsConfig.backupAdsInterstitial);
                break;

            case "MOPUB": {
                Activity activity = (Activity) liveryAdapter.context;
                break;
            }

            // The -NB names load exactly like their plain names, and the second switch groups them
            // the same way.
            case "APPLOVIN-D":
            case "APPLOVIN-D-NB":
                InterstitialWrapper.loadAppLovinDialog((Activity) liveryAdapter.context,
                AdsConfig.selectBackupAds,
                AdsConfig.mainAdsInterstitial,
                AdsConfig.backupAdsInterstitial);
                break;

            case "APPLOVIN-M":
            case "APPLOVIN-M-NB":
                InterstitialWrapper.loadAppLovinMax((Activity) liveryAdapter.context,
                AdsConfig.selectBackupAds,
                AdsConfig.mainAdsInterstitial,
                AdsConfig.backupAdsInterstitial);
                break;
        }

        // The click counter InterstitialWrapper.tapCount is incremented until it reaches the interval AdsConfig.intervalInterstitial; then an interstitial is shown and the counter reset
        switch (AdsConfig.selectMainAds) {
            // The config and the counter are copied into locals, and the counter is only written
            // back as counter + 1 or 0, never changed in place.
            case "GOOGLE-ADS": {
                Activity activity = (Activity) liveryAdapter.context;
                String backupAds = AdsConfig.selectBackupAds;
                String mainInterstitialId = AdsConfig.mainAdsInterstitial;
                String backupInterstitialId = AdsConfig.backupAdsInterstitial;
                int interval = AdsConfig.intervalInterstitial;
                int counter = InterstitialWrapper.tapCount;
                // Example with AdsConfig.intervalInterstitial = 3: clicks 1 to 3 raise the counter from 0 to 3, and the
                // fourth click shows an ad and resets it to 0. That means an ad every AdsConfig.intervalInterstitial + 1
                // clicks.
                if (counter >= interval) {
                    InterstitialAd googleAd = InterstitialWrapper.googleAdsInterstitial;
                    // A non-null googleAdsInterstitial is treated as ready: it is shown, and the
                    // Google loader runs again for the next round.
                    if (googleAd != null) {
                        googleAd.show(activity);
                        InterstitialWrapper.loadGoogleAds(activity, backupAds, mainInterstitialId, backupInterstitialId);
                    } else {
                        // With no Google ad loaded, the backup network named in AdsConfig.selectBackupAds is shown
                        // instead; for APPLOVIN-M that also starts its next load.
                        switch (backupAds) {
                            case "IRON":
                                // As a backup, IronSource is shown with the backup id, while the
                                // IRON block below uses the main id.
                                IronSource.showInterstitial(backupInterstitialId);
                                break;
                            case "UNITY":
                                InterstitialWrapper.unityInterstitial.show(new AdUtils());
                                break;
                            case "APPLOVIN-D": {
                                // APPLOVIN-D as a backup shows only when the dialog exists,
                                // rendering InterstitialWrapper.appLovinAd in it.
                                AppLovinInterstitialAdDialog appLovinDialog = InterstitialWrapper.appLovinDialog;
                                if (appLovinDialog != null) {
                                    appLovinDialog.showAndRender(InterstitialWrapper.appLovinAd);
                                }
                                break;
                            }
                            case "APPLOVIN-M":
                                // MAX starts a new load in both branches: right after showing when
                                // it is ready, or on its own when it is not.
                                if (InterstitialWrapper.maxInterstitial.isReady()) {
                                    InterstitialWrapper.maxInterstitial.showAd();
                                    InterstitialWrapper.maxInterstitial.loadAd();
                                } else {
                                    InterstitialWrapper.maxInterstitial.loadAd();
                                }
                                break;
                            case "FACEBOOK": {
                                com.facebook.ads.InterstitialAd facebookAd = InterstitialWrapper.facebookInterstitial;
                                if (facebookAd != null && facebookAd.isAdLoaded()) {
                                    InterstitialWrapper.facebookInterstitial.show();
                                }
                                break;
                            }
                            case "STARTAPP":
                                StartAppAd.showAd(activity);
                                break;
                            // An unknown backup name shows nothing, yet the Google reload and the
                            // counter reset below still run. A null backup name throws
                            // NullPointerException at this switch instead.
                            default:
                                break;
                        }
                        InterstitialWrapper.loadGoogleAds(activity, backupAds, mainInterstitialId, backupInterstitialId);
                    }
                    // The count is reset even when no ad appeared, for example when the backup was
                    // not loaded. The missed ad is not retried on the next tap but after another
                    // full interval.
                    InterstitialWrapper.tapCount = 0;
                    break;
                }
                // Below the threshold the tap is only counted and no ad code runs.
                InterstitialWrapper.tapCount = counter + 1;
                break;
            }

            // Unlike the Google and AdMob blocks, IRON chooses its path from the flag
            // InterstitialWrapper.ironSourceNotReady rather than from a null check on an ad
            // object.
            case "IRON": {
                Activity activity = (Activity) liveryAdapter.context;
                String backupAds = AdsConfig.selectBackupAds;
                String mainInterstitialId = AdsConfig.mainAdsInterstitial;
                String backupInterstitialId = AdsConfig.backupAdsInterstitial;
                int interval = AdsConfig.intervalInterstitial;
                int counter = InterstitialWrapper.tapCount;
                // With AdsConfig.intervalInterstitial = 0, every tap passes this check and shows
                // an ad, and the count never rises above 0.
                if (counter >= interval) {
                    // When InterstitialWrapper.ironSourceNotReady is true the backup network is used instead of IronSource; the
                    // backup cases here do not reload themselves.
                    if (InterstitialWrapper.ironSourceNotReady) {
                        switch (backupAds) {
                            case "GOOGLE-ADS": {
                                InterstitialAd googleAd = InterstitialWrapper.googleAdsInterstitial;
                                if (googleAd != null) {
                                    googleAd.show(activity);
                                }
                                break;
                            }
                            case "ADMOB": {
                                InterstitialAd admobAd = InterstitialWrapper.admobInterstitial;
                                if (admobAd != null) {
                                    admobAd.show(activity);
                                }
                                break;
                            }
                            case "UNITY":
                                InterstitialWrapper.unityInterstitial.show(new AdUtils());
                                break;
                            case "APPLOVIN-D": {
                                AppLovinInterstitialAdDialog appLovinDialog = InterstitialWrapper.appLovinDialog;
                                if (appLovinDialog != null) {
                                    appLovinDialog.showAndRender(InterstitialWrapper.appLovinAd);
                                }
                                break;
                            }
                            case "APPLOVIN-M":
                                if (InterstitialWrapper.maxInterstitial.isReady()) {
                                    InterstitialWrapper.maxInterstitial.showAd();
                                }
                                break;
                            case "FACEBOOK": {
                                com.facebook.ads.InterstitialAd facebookAd = InterstitialWrapper.facebookInterstitial;
                                if (facebookAd != null && facebookAd.isAdLoaded()) {
                                    InterstitialWrapper.facebookInterstitial.show();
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
                    // IronSource is reloaded after either path, including after a backup ad was
                    // shown.
                    InterstitialWrapper.loadIronSource(activity, backupAds, mainInterstitialId, backupInterstitialId);
                    InterstitialWrapper.tapCount = 0;
                    break;
                }
                InterstitialWrapper.tapCount = counter + 1;
                break;
            }

            // ADMOB also copies the five keywords, and both reload calls pass them, matching the
            // load in the first switch.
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
                int counter = InterstitialWrapper.tapCount;
                if (counter >= interval) {
                    InterstitialAd admobAd = InterstitialWrapper.admobInterstitial;
                    // A null admobInterstitial sends the tap to the backup network; a loaded one
                    // is shown and reloaded with the same keywords.
                    if (admobAd != null) {
                        admobAd.show(activity);
                        InterstitialWrapper.loadAdmob(activity, backupAds, mainInterstitialId, backupInterstitialId, keyword1, keyword2, keyword3, keyword4, keyword5);
                    } else {
                        switch (backupAds) {
                            case "IRON":
                                IronSource.showInterstitial(backupInterstitialId);
                                break;
                            case "UNITY":
                                InterstitialWrapper.unityInterstitial.show(new AdUtils());
                                break;
                            case "APPLOVIN-D": {
                                AppLovinInterstitialAdDialog appLovinDialog = InterstitialWrapper.appLovinDialog;
                                if (appLovinDialog != null) {
                                    appLovinDialog.showAndRender(InterstitialWrapper.appLovinAd);
                                }
                                break;
                            }
                            case "APPLOVIN-M":
                                if (InterstitialWrapper.maxInterstitial.isReady()) {
                                    InterstitialWrapper.maxInterstitial.showAd();
                                    InterstitialWrapper.maxInterstitial.loadAd();
                                } else {
                                    InterstitialWrapper.maxInterstitial.loadAd();
                                }
                                break;
                            case "FACEBOOK": {
                                com.facebook.ads.InterstitialAd facebookAd = InterstitialWrapper.facebookInterstitial;
                                if (facebookAd != null && facebookAd.isAdLoaded()) {
                                    InterstitialWrapper.facebookInterstitial.show();
                                }
                                break;
                            }
                            case "STARTAPP":
                                StartAppAd.showAd(activity);
                                break;
                            default:
                                break;
                        }
                        // AdMob is reloaded after the backup attempt, whichever backup ran.
                        InterstitialWrapper.loadAdmob(activity, backupAds, mainInterstitialId, backupInterstitialId, keyword1, keyword2, keyword3, keyword4, keyword5);
                    }
                    InterstitialWrapper.tapCount = 0;
                    break;
                }
                InterstitialWrapper.tapCount = counter + 1;
                break;
            }

            case "MOPUB": {
                Activity activity = (Activity) liveryAdapter.context;
                break;
            }

            // UNITY checks neither a flag nor an ad object before showing. UnityBackupShowListener
            // receives the backup network name, the backup id and the activity.
            case "UNITY": {
                Activity activity = (Activity) liveryAdapter.context;
                String backupAds = AdsConfig.selectBackupAds;
                String mainInterstitialId = AdsConfig.mainAdsInterstitial;
                String backupInterstitialId = AdsConfig.backupAdsInterstitial;
                int interval = AdsConfig.intervalInterstitial;
                int counter = InterstitialWrapper.tapCount;
                if (counter >= interval) {
                    InterstitialWrapper.unityInterstitial.show(new UnityBackupShowListener(backupAds, backupInterstitialId, activity));
                    // The reload is called straight after show, in the same tap.
                    InterstitialWrapper.loadUnity(activity, backupAds, mainInterstitialId, backupInterstitialId);
                    InterstitialWrapper.tapCount = 0;
                    break;
                }
                InterstitialWrapper.tapCount = counter + 1;
                break;
            }

            // The AppLovin cases hand their counting and showing to InterstitialWrapper.unityInterstitial or InterstitialWrapper.startAppAd, which take the
            // interval AdsConfig.intervalInterstitial as an argument.
            case "APPLOVIN-D":
            case "APPLOVIN-D-NB":
                InterstitialWrapper.showAppLovinDialog((Activity) liveryAdapter.context,
                AdsConfig.selectBackupAds,
                AdsConfig.mainAdsInterstitial,
                AdsConfig.backupAdsInterstitial,
                AdsConfig.intervalInterstitial);
                break;

            // The AppLovin cases neither read nor write InterstitialWrapper.tapCount in this
            // method, so their taps do not move the shared count.
            case "APPLOVIN-M":
            case "APPLOVIN-M-NB":
                InterstitialWrapper.showAppLovinMax((Activity) liveryAdapter.context,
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
                int counter = InterstitialWrapper.tapCount;
                if (counter >= interval) {
                    com.facebook.ads.InterstitialAd facebookAd = InterstitialWrapper.facebookInterstitial;
                    // FACEBOOK needs both a non-null ad and isAdLoaded() before showing the main
                    // ad; otherwise the backup is tried and Facebook is reloaded.
                    if (facebookAd != null && facebookAd.isAdLoaded()) {
                        InterstitialWrapper.facebookInterstitial.show();
                        InterstitialWrapper.loadFacebook(activity, backupAds, mainInterstitialId, backupInterstitialId);
                    } else {
                        // In each fallback switch, a backup name equal to the main network is not
                        // listed and falls to default. GOOGLE-ADS and ADMOB also do not list each
                        // other.
                        switch (backupAds) {
                            case "GOOGLE-ADS": {
                                InterstitialAd googleAd = InterstitialWrapper.googleAdsInterstitial;
                                if (googleAd != null) {
                                    googleAd.show(activity);
                                }
                                break;
                            }
                            case "IRON":
                                IronSource.showInterstitial(backupInterstitialId);
                                break;
                            case "ADMOB": {
                                InterstitialAd admobAd = InterstitialWrapper.admobInterstitial;
                                if (admobAd != null) {
                                    admobAd.show(activity);
                                }
                                break;
                            }
                            case "UNITY":
                                InterstitialWrapper.unityInterstitial.show(new AdUtils());
                                break;
                            case "APPLOVIN-D": {
                                AppLovinInterstitialAdDialog appLovinDialog = InterstitialWrapper.appLovinDialog;
                                if (appLovinDialog != null) {
                                    appLovinDialog.showAndRender(InterstitialWrapper.appLovinAd);
                                }
                                break;
                            }
                            // The same MAX handling as in the Google block, written with an early
                            // break.
                            case "APPLOVIN-M":
                                if (InterstitialWrapper.maxInterstitial.isReady()) {
                                    InterstitialWrapper.maxInterstitial.showAd();
                                    InterstitialWrapper.maxInterstitial.loadAd();
                                    break;
                                }
                                InterstitialWrapper.maxInterstitial.loadAd();
                                break;
                            case "STARTAPP":
                                StartAppAd.showAd(activity);
                                break;
                            default:
                                break;
                        }
                        InterstitialWrapper.loadFacebook(activity, backupAds, mainInterstitialId, backupInterstitialId);
                    }
                    InterstitialWrapper.tapCount = 0;
                    break;
                }
                InterstitialWrapper.tapCount = counter + 1;
                break;
            }

            case "STARTAPP": {
                Activity activity = (Activity) liveryAdapter.context;
                String backupAds = AdsConfig.selectBackupAds;
                String mainInterstitialId = AdsConfig.mainAdsInterstitial;
                String backupInterstitialId = AdsConfig.backupAdsInterstitial;
                int interval = AdsConfig.intervalInterstitial;
                int counter = InterstitialWrapper.tapCount;
                if (counter >= interval) {
                    InterstitialWrapper.startAppAd.showAd();
                    InterstitialWrapper.startAppAd.showAd(new StartAppBackupListener(backupAds, mainInterstitialId, activity));
                    // StartApp reloads with only the backup id, as its loader does in the first
                    // switch.
                    InterstitialWrapper.loadStartApp(activity, backupAds, backupInterstitialId);
                    InterstitialWrapper.tapCount = 0;
                    break;
                }
                InterstitialWrapper.tapCount = counter + 1;
                break;
            }

            // An unknown network name skips counting and ads; the preview still opens below.
            default:
                break;
        }

        // The preview opens on every tap after the ad code, started from the adapter's context.
        // item.linkMods travels as "urlBus" and item.linkLivery as "urlLivery". An empty livery
        // link is passed on unchanged; the adapter tags such rows "Mod".
        Intent intent = new Intent(liveryAdapter.context, PreviewActivity.class);
        intent.putExtra("imageBus", item.image);
        intent.putExtra("titleBus", item.title);
        intent.putExtra("urlBus", item.linkMods);
        intent.putExtra("urlLivery", item.linkLivery);
        liveryAdapter.context.startActivity(intent);
    }
}
