/*
 * Drives a BannerAdView end to end against the local UnityServers. Setup initializes a fresh SDK
 * and places a 320 by 50 banner in a Robolectric activity. Each test then serves a one-item
 * waterfall and watches the listener callbacks, the child views and the banner's internal state.
 * Callbacks arrive asynchronously, so each step waits with Host.waitFor before asserting.
 */
package com.unity3d.mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.ironsource.mediationsdk.ISDemandOnlyBannerLayout;
import com.unity3d.mediation.errors.LoadError;
import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.zenrotia.wahyuabaditruk.Host;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class BannerAdViewTest {
    /**
     * A thread-safe list, because the listener adds entries while Host.waitFor polls the list from
     * the test thread.
     */
    private final List<String> heard = new CopyOnWriteArrayList<>();
    private UnityServers servers;
    private Activity activity;
    private BannerAdView banner;

    private final IBannerAdViewListener listener = new IBannerAdViewListener() {
        @Override
        public void onBannerAdViewLoaded(BannerAdView bannerAdView) {
            heard.add("loaded");
        }

        @Override
        public void onBannerAdViewRefreshed(BannerAdView bannerAdView, LoadError error, String message) {
            heard.add("refreshed");
        }

        @Override
        public void onBannerAdViewFailedLoad(BannerAdView bannerAdView, LoadError error, String message) {
            heard.add("failed " + error);
        }

        @Override
        public void onBannerAdViewClicked(BannerAdView bannerAdView) {
            heard.add("clicked");
        }
    };

    @Before
    public void showBanner() throws Exception {
        servers = new UnityServers();
        servers.initializeSdk();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        banner = new BannerAdView(activity, "unit-b", new BannerAdViewSize(320, 50));
        activity.setContentView(banner);
        banner.setListener(listener);
    }

    @After
    public void close() throws Exception {
        servers.close();
    }

    @Test
    public void showsTheLoadedAdAndRefreshesIt() {
        // Sets a refresh rate of 30_000, which the test later reaches by advancing the main looper
        // 30 seconds.
        servers.serveWaterfall(Enums.AdUnitFormat.BANNER, 30_000, Enums.AdNetworkName.IRONSOURCE);
        banner.load();
        Host.waitFor(() -> heard.size() == 1);
        assertEquals(List.of("loaded"), heard);
        Host.waitFor(() -> banner.getChildCount() == 1);
        // The first ad view is kept so the test can check that the refresh replaces it with a new
        // one.
        ISDemandOnlyBannerLayout first = (ISDemandOnlyBannerLayout) banner.getChildAt(0);
        Host.waitFor(() -> banner.adState.get() == AdState.SHOWING);
        // the network tells the banner it was shown once its view is on screen
        Host.waitFor(() -> banner.displayedAd.get() != null);

        // Moving the main looper past the refresh rate and then idling the refresh timer's own
        // looper is what fires the refresh. That looper is separate from the main one, so it has
        // to be run explicitly after the clock moves.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        shadowOf(banner.refreshTimer.handlerHolder.looper).idle();
        Host.waitFor(() -> heard.size() == 2);
        assertEquals("refreshed", heard.get(1));
        Host.waitFor(() -> banner.getChildAt(0) != first);
        // After the refresh the old layout is gone and exactly one child remains.
        assertEquals(1, banner.getChildCount());

        // Destroying the banner is expected to detach it from the activity, remove its ad view and
        // leave no ad loading.
        banner.destroy();
        Host.waitFor(() -> banner.getParent() == null);
        assertEquals(0, banner.getChildCount());
        assertNull(banner.loadingAd.get());
    }

    @Test
    public void tellsTheListenerWhenNoLineItemFills() {
        // The only line item is ADMOB, which these tests expect never to fill, so the load ends in
        // NO_FILL and the banner returns to UNLOADED.
        servers.serveWaterfall(Enums.AdUnitFormat.BANNER, 30_000, Enums.AdNetworkName.ADMOB);
        banner.load();
        Host.waitFor(() -> !heard.isEmpty());
        assertEquals(List.of("failed " + LoadError.NO_FILL), heard);
        assertEquals(AdState.UNLOADED, banner.adState.get());
    }
}
