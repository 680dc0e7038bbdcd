/*
 * Tests the tap handling of LiveryListAdapter rows. Binding shows the title and a tag: "Mod &
 * Livery", or "Mod" on a red background when the livery link is empty. A tap on the thumbnail
 * starts PreviewActivity with the item's fields as extras. Taps are counted in the static
 * InterstitialWrapper.tapCount: with intervalInterstitial n, tap n+1 shows the main network's
 * interstitial and resets the count to 0. For UNITY, the shown ad is replaced by a new
 * InterstitialAd afterwards.
 */
package com.zenrotia.wahyuabaditruk.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.AdsConfig;

import com.aliendroid.alienads.InterstitialWrapper;
import com.unity3d.mediation.AdState;
import com.unity3d.mediation.UnityServers;
import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.zenrotia.busstj.R;
import com.zenrotia.wahyuabaditruk.Host;
import com.zenrotia.wahyuabaditruk.activity.PreviewActivity;
import com.zenrotia.wahyuabaditruk.model.LiveryItem;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class LiveryItemClickListenerTest {

    /**
     * linkMods is built from the raw title, spaces included, and the preview receives it
     * unchanged.
     */
    static LiveryItem item(String title, String livery) {
        LiveryItem item = new LiveryItem();
        item.title = title;
        item.image = "file:///android_asset/thumbs/canter.png";
        item.linkMods = "http://127.0.0.1:9/" + title + ".bussidvehicle";
        item.linkLivery = livery;
        return item;
    }

    /**
     * Creates one holder through the adapter itself and binds position 0, as a list would, without
     * any RecyclerView.
     */
    static LiveryListAdapter.LiveryViewHolder bound(Activity activity, LiveryItem item) {
        List<LiveryItem> items = new ArrayList<>(List.of(item));
        LiveryListAdapter adapter = new LiveryListAdapter(items, activity);
        LiveryListAdapter.LiveryViewHolder holder =
                (LiveryListAdapter.LiveryViewHolder) adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(holder, 0);
        return holder;
    }

    @After
    public void resetAds() {
        AdsConfig.selectMainAds = "";
        AdsConfig.selectBackupAds = "";
        AdsConfig.mainAdsInterstitial = "";
        AdsConfig.intervalInterstitial = 0;
        // tapCount is static and would carry into the next test if not cleared.
        InterstitialWrapper.tapCount = 0;
    }

    @Test
    public void aTapOpensThePreviewWithTheItemsExtras() {
        Host.device();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LiveryListAdapter.LiveryViewHolder holder = bound(activity, item("Bus Jetbus 3", "http://127.0.0.1:9/l.png"));
        assertEquals("Bus Jetbus 3", holder.titleView.getText().toString());
        // A non-empty livery link tags the row "Mod & Livery".
        assertEquals("Mod & Livery", holder.tagView.getText().toString());

        holder.thumbView.performClick();
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals("file:///android_asset/thumbs/canter.png", preview.getStringExtra("imageBus"));
        assertEquals("Bus Jetbus 3", preview.getStringExtra("titleBus"));
        assertEquals("http://127.0.0.1:9/Bus Jetbus 3.bussidvehicle", preview.getStringExtra("urlBus"));
        assertEquals("http://127.0.0.1:9/l.png", preview.getStringExtra("urlLivery"));
    }

    @Test
    public void anEntryWithoutLiveryIsTaggedModInRed() {
        Host.device();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TextView tag = bound(activity, item("Truk Canter", "")).tagView;
        assertEquals("Mod", tag.getText().toString());
        assertEquals(R.drawable.bg_text_rounded_red, shadowOf(tag.getBackground()).getCreatedFromResId());
    }

    @Test
    public void theInterstitialShowsOnceEveryIntervalPlusOneTaps() throws Exception {
        Host.device();
        AdsConfig.selectMainAds = "UNITY";
        AdsConfig.selectBackupAds = "STARTAPP";
        AdsConfig.intervalInterstitial = 2;
        try (UnityServers servers = new UnityServers()) {
            servers.initializeSdk();
            // The interstitial waterfall names FACEBOOK, whose log tag is checked when the ad
            // shows below.
            servers.serveWaterfall(Enums.AdUnitFormat.INTERSTITIAL, 0, Enums.AdNetworkName.FACEBOOK);
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            View thumb = bound(activity, item("Bus Legacy SR2", "")).thumbView;
            // With interval 2, these two taps only count. They already create the backup
            // startAppAd and a Unity interstitial that goes on to load.
            thumb.performClick();
            thumb.performClick();
            assertEquals(2, InterstitialWrapper.tapCount);
            assertNotNull(InterstitialWrapper.startAppAd);
            com.unity3d.mediation.InterstitialAd loaded = InterstitialWrapper.unityInterstitial;
            Host.waitFor(() -> loaded.getAdState() == AdState.LOADED);
            // Logs are cleared so that only what the third tap shows is read.
            ShadowLog.clear();
            // The third tap is the due one: the count drops to 0 and the loaded UNITY ad is shown.
            thumb.performClick();
            assertEquals(0, InterstitialWrapper.tapCount);
            // the loaded Unity ad shows through its FACEBOOK line item, and the backup shows nothing
            assertEquals("show p", ShadowLog.getLogsForTag("AudienceNetwork").get(0).msg);
            assertTrue(ShadowLog.getLogsForTag("StartApp").isEmpty());
            // After showing, the ad returns to UNLOADED. The next tap counts 1 and the wrapper
            // holds a different InterstitialAd.
            Host.waitFor(() -> loaded.getAdState() == AdState.UNLOADED);
            thumb.performClick();
            assertEquals(1, InterstitialWrapper.tapCount);
            assertNotSame(loaded, InterstitialWrapper.unityInterstitial);
        }
    }

    @Test
    public void theDueTapShowsTheMainNetworksAdAndStillOpensThePreview() {
        Host.device();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View thumb = bound(activity, item("Bus Legacy SR2", "")).thumbView;
        // These fields are set after binding, so the listener must read AdsConfig at tap time.
        AdsConfig.selectBackupAds = "STARTAPP";
        AdsConfig.intervalInterstitial = 1;
        // each network's stand-in writes a log line under its tag where it would show the ad
        Map<String, String> tags = Map.of("ADMOB", "GoogleAds", "GOOGLE-ADS", "GoogleAds", "FACEBOOK", "AudienceNetwork",
                "IRON", "IronSource", "APPLOVIN-D", "AppLovin");
        // Each round taps twice. With interval 1, the first tap counts to 1 and the second shows
        // and resets to 0. Every round therefore starts at 0, whatever order Map.of iterates in.
        // ADMOB and GOOGLE-ADS both log under GoogleAds.
        for (Map.Entry<String, String> network : tags.entrySet()) {
            AdsConfig.selectMainAds = network.getKey();
            AdsConfig.mainAdsInterstitial = "main-" + network.getKey();
            ShadowLog.clear();
            thumb.performClick();
            assertTrue(ShadowLog.getLogsForTag(network.getValue()).isEmpty());
            // The preview opens on the counting tap as well.
            assertEquals(PreviewActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

            thumb.performClick();
            // Exactly one log line must appear, the show of the configured unit, so no other ad
            // was shown under that tag.
            assertEquals(List.of("show main-" + network.getKey()),
                    ShadowLog.getLogsForTag(network.getValue()).stream().map(log -> log.msg).collect(java.util.stream.Collectors.toList()));
            assertEquals(PreviewActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            assertEquals(0, InterstitialWrapper.tapCount);
        }
    }
}
