/*
 * Feeds AdsConfigResponseListener a config that selects UNITY with app id game-7 and interstitial
 * unit-7. It checks that the initialization request carries game-7 and that the SDK reaches
 * INITIALIZED. It then loads through InterstitialWrapper.loadUnity and checks that the waterfall
 * request names unit-7. Once the ad's state is UNLOADED, show must report AD_NOT_LOADED. The
 * finally block clears the static AdsConfig fields the listener wrote.
 */
package com.zenrotia.wahyuabaditruk.activity;

import static org.junit.Assert.assertEquals;

import androidx.activity.AdsConfig;

import com.aliendroid.alienads.InterstitialWrapper;
import com.unity3d.mediation.AdState;
import com.unity3d.mediation.IInterstitialAdShowListener;
import com.unity3d.mediation.InitializationState;
import com.unity3d.mediation.InterstitialAd;
import com.unity3d.mediation.UnityMediation;
import com.unity3d.mediation.UnityServers;
import com.unity3d.mediation.errors.ShowError;
import com.unity3d.mediation.instantiationservice.v1.proto.Sdk;
import com.zenrotia.wahyuabaditruk.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class AdsConfigResponseListenerTest {

    @Test
    public void startsTheConfiguredUnityNetworkAndItsInterstitials() throws Exception {
        try (UnityServers servers = new UnityServers()) {
            // Only the initialize path is given a prepared answer here. The waterfall path gets
            // none in this test.
            servers.answer("/v1/initialize", servers.initialization());
            // The activity is built but not set up, so it is never started. It only serves as the
            // listener's activity.
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).get();
            new AdsConfigResponseListener(splash).onResponse("{\"Ads\":[{\"status_app\":\"1\",\"link_redirect\":\"\","
                    + "\"select_main_ads\":\"UNITY\",\"select_backup_ads\":\"STARTAPP\",\"main_ads_banner\":\"\","
                    + "\"main_ads_intertitial\":\"unit-7\",\"main_native_for_admob_applovin\":\"\",\"backup_ads_banner\":\"\","
                    + "\"backup_ads_intertitial\":\"\",\"backup_native_for_admob_applovin\":\"\",\"interval_intertitial\":2,"
                    + "\"initialize_sdk\":\"game-7\",\"initialize_sdk_backup_ads\":\"\",\"high_paying_keyword_1\":\"\","
                    + "\"high_paying_keyword_2\":\"\",\"high_paying_keyword_3\":\"\",\"high_paying_keyword_4\":\"\","
                    + "\"high_paying_keyword_5\":\"\",\"matikan_download\":\"0\",\"main_ads_intertitial_applovin\":\"\"}]}");

            assertEquals("game-7", Sdk.InitializationRequest.parseFrom(servers.take("/v1/initialize")).getAppId());
            // Initialization finishes asynchronously, so the main looper is pumped until the state
            // changes.
            Host.waitFor(() -> UnityMediation.getInitializationState() == InitializationState.INITIALIZED);

            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            InterstitialWrapper.loadUnity(main, "STARTAPP", "unit-7", "");
            assertEquals("unit-7", Sdk.ConfigurationRequest.parseFrom(servers.take("/v1/waterfall")).getAdUnitId());
            // The wait for UNLOADED happens before show, so show runs on an ad that holds nothing.
            Host.waitFor(() -> InterstitialWrapper.unityInterstitial.getAdState() == AdState.UNLOADED);
            // CopyOnWriteArrayList lets the callback add from any thread while the test reads the
            // list.
            List<ShowError> failures = new CopyOnWriteArrayList<>();
            InterstitialWrapper.unityInterstitial.show(new IInterstitialAdShowListener() {
                @Override
                public void onInterstitialShowed(InterstitialAd ad) {
                }

                @Override
                public void onInterstitialClicked(InterstitialAd ad) {
                }

                @Override
                public void onInterstitialClosed(InterstitialAd ad) {
                }

                @Override
                public void onInterstitialFailedShow(InterstitialAd ad, ShowError error, String message) {
                    failures.add(error);
                }
            });
            // Exactly one failure, AD_NOT_LOADED, must arrive. The other callbacks are left empty
            // and not checked.
            assertEquals(List.of(ShowError.AD_NOT_LOADED), failures);
        } finally {
            // AdsConfig is static and outlives the test, so the fields the listener wrote are
            // cleared even when an assertion fails.
            AdsConfig.selectMainAds = AdsConfig.selectBackupAds = AdsConfig.disableDownload = "";
            AdsConfig.intervalInterstitial = 0;
        }
    }
}
