/*
 * Tests how SplashActivity loads the ads config into the static AdsConfig fields and then hands
 * over to MainActivity after its countdown, both with and without storage permission. It also
 * tests where AdsConfigResponseListener stops when a field fails to parse. After each test, every
 * AdsConfig field these tests touch is cleared.
 */
package com.zenrotia.wahyuabaditruk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.activity.AdsConfig;

import com.zenrotia.wahyuabaditruk.Host;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * The interval is spliced in unquoted. Passing 3 gives the number 3, while passing a quoted
     * word makes interval_intertitial a JSON string.
     */
    static String config(String interval) {
        return "{\"Ads\":[{\"status_app\":\"1\",\"link_redirect\":\"\",\"select_main_ads\":\"STARTAPP\","
                + "\"select_backup_ads\":\"STARTAPP\",\"main_ads_banner\":\"b\",\"main_ads_intertitial\":\"Interstitial_Android\","
                + "\"main_native_for_admob_applovin\":\"\",\"backup_ads_banner\":\"\",\"backup_ads_intertitial\":\"backup\","
                + "\"backup_native_for_admob_applovin\":\"\",\"interval_intertitial\":" + interval + ",\"initialize_sdk\":\"1234\","
                + "\"initialize_sdk_backup_ads\":\"\",\"high_paying_keyword_1\":\"\",\"high_paying_keyword_2\":\"\","
                + "\"high_paying_keyword_3\":\"\",\"high_paying_keyword_4\":\"\",\"high_paying_keyword_5\":\"\","
                + "\"matikan_download\":\"1\",\"main_ads_intertitial_applovin\":\"\"}]}";
    }

    @After
    public void resetConfig() {
        AdsConfig.selectMainAds = "";
        AdsConfig.selectBackupAds = "";
        AdsConfig.mainAdsInterstitial = "";
        AdsConfig.backupAdsInterstitial = "";
        AdsConfig.initializeSdk = "";
        AdsConfig.disableDownload = "";
        AdsConfig.intervalInterstitial = 0;
    }

    @Test
    public void fetchesConfigThenOpensMainWhenStorageIsGranted() throws Exception {
        try (Host host = new Host()) {
            SplashActivity.configUrl = host.serve("/ads.json", config("3"));
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // disableDownload goes from "" to "1" only once the fetched response has been applied,
            // so the wait ends when the config is in.
            Host.waitFor(() -> "1".equals(AdsConfig.disableDownload));
            assertEquals("STARTAPP", AdsConfig.selectMainAds);
            assertEquals("Interstitial_Android", AdsConfig.mainAdsInterstitial);
            assertEquals("1234", AdsConfig.initializeSdk);
            assertEquals(3, AdsConfig.intervalInterstitial);

            // The countdown runs on the main looper's clock, and four seconds reaches its end.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
            assertTrue(splash.isFinishing());
        }
    }

    @Test
    public void withoutStorageAsksWithCode112AndTheAnswerContinues() {
        // Nothing listens on loopback port 9, so this test runs with no server answering the
        // config fetch.
        SplashActivity.configUrl = "http://127.0.0.1:9/ads.json";
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        assertEquals(112, request.requestCode);
        // Robolectric records the permission prompt as a started ACTION_REQUEST_PERMISSIONS
        // intent. The null that follows shows that MainActivity is not started before the answer.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(splash).getNextStartedActivity().getAction());
        assertNull(shadowOf(splash).getNextStartedActivity());

        // Even a denied answer with code 112 continues to MainActivity.
        splash.onRequestPermissionsResult(112, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aNonNumericIntervalStopsParsingThereAndKeepsTheLaterFields() {
        // These sentinel values show which fields the parse never reached.
        AdsConfig.initializeSdk = "old";
        AdsConfig.disableDownload = "old";
        new AdsConfigResponseListener(null).onResponse(config("\"often\""));
        // Fields placed before interval_intertitial in the JSON, including backup_ads_intertitial,
        // are written. initialize_sdk and matikan_download come after it and keep "old".
        assertEquals("STARTAPP", AdsConfig.selectMainAds);
        assertEquals("backup", AdsConfig.backupAdsInterstitial);
        assertEquals("old", AdsConfig.initializeSdk);
        assertEquals("old", AdsConfig.disableDownload);
    }
}
