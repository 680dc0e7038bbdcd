/*
 * Loads and shows InterstitialAd units against the local UnityServers, checking listener
 * callbacks, the ad state and the protobuf requests the SDK posts. Setup initializes a fresh SDK,
 * and each test serves a waterfall or a failing answer. The test then calls the load helper and
 * reads recorded requests with servers.take, which waits for the next request to a path. Line item
 * ids equal network names, so tracking events can be matched to their network.
 */
package com.unity3d.mediation;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.unity3d.mediation.errors.LoadError;
import com.unity3d.mediation.errors.ShowError;
import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.instantiationservice.v1.proto.Sdk;
import com.unity3d.mediation.tracking.v2.proto.LineItemAction;
import com.unity3d.mediation.tracking.v2.proto.TrackingEvents;
import com.zenrotia.wahyuabaditruk.Host;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.MockResponse;

@RunWith(RobolectricTestRunner.class)
public class InterstitialAdTest {
    /**
     * A thread-safe list, because callbacks add to it while Host.waitFor polls it from the test
     * thread.
     */
    private final List<String> heard = new CopyOnWriteArrayList<>();
    private UnityServers servers;
    private Activity activity;

    private final IInterstitialAdLoadListener loadListener = new IInterstitialAdLoadListener() {
        @Override
        public void onInterstitialLoaded(InterstitialAd ad) {
            heard.add("loaded");
        }

        @Override
        public void onInterstitialFailedLoad(InterstitialAd ad, LoadError error, String message) {
            heard.add("failed " + error);
        }
    };

    private final IInterstitialAdShowListener showListener = new IInterstitialAdShowListener() {
        @Override
        public void onInterstitialShowed(InterstitialAd ad) {
            heard.add("showed");
        }

        @Override
        public void onInterstitialClicked(InterstitialAd ad) {
            heard.add("clicked");
        }

        @Override
        public void onInterstitialClosed(InterstitialAd ad) {
            heard.add("closed");
        }

        @Override
        public void onInterstitialFailedShow(InterstitialAd ad, ShowError error, String message) {
            heard.add("failed " + error);
        }
    };

    @Before
    public void initialize() throws Exception {
        servers = new UnityServers();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        servers.initializeSdk();
    }

    @After
    public void close() throws Exception {
        servers.close();
    }

    /**
     * Waits only for the first callback, whether loaded or failed, and leaves it to the caller to
     * check which one arrived.
     */
    private InterstitialAd load() {
        InterstitialAd ad = new InterstitialAd(activity, "unit-1");
        ad.load(loadListener);
        Host.waitFor(() -> !heard.isEmpty());
        return ad;
    }

    @Test
    public void loadsTheFirstLineItemThatFills() throws Exception {
        // the SDK has no ADMOB adapter, so its line item fails and the FACEBOOK one loads
        servers.serveWaterfall(Enums.AdUnitFormat.INTERSTITIAL, 0, Enums.AdNetworkName.ADMOB, Enums.AdNetworkName.FACEBOOK);
        InterstitialAd ad = load();

        assertEquals(List.of("loaded"), heard);
        assertEquals(AdState.LOADED, ad.getAdState());
        // The waterfall request names the game set in initializeSdk and the unit given to the ad.
        Sdk.ConfigurationRequest request = Sdk.ConfigurationRequest.parseFrom(servers.take("/v1/waterfall"));
        assertEquals("game-1/unit-1", request.getAppId() + "/" + request.getAdUnitId());
        TrackingEvents.LineItemEvent first = TrackingEvents.LineItemEvent.parseFrom(servers.take("/api/v1/lineitemevent"));
        TrackingEvents.LineItemEvent second = TrackingEvents.LineItemEvent.parseFrom(servers.take("/api/v1/lineitemevent"));
        // the two events are posted on separate threads, so they may reach the server in either order
        assertEquals(Set.of("ADMOB " + LineItemAction.LINE_ITEM_ACTION_AD_REQUEST_FAILED, "FACEBOOK " + LineItemAction.LINE_ITEM_ACTION_AD_RECEIVED),
                Set.of(first.getLineItemId() + " " + first.getAction(), second.getLineItemId() + " " + second.getAction()));
    }

    @Test
    public void failsWithNoFillWhenNoLineItemFills() {
        servers.serveWaterfall(Enums.AdUnitFormat.INTERSTITIAL, 0, Enums.AdNetworkName.ADMOB);
        InterstitialAd ad = load();

        assertEquals(List.of("failed " + LoadError.NO_FILL), heard);
        assertEquals(AdState.UNLOADED, ad.getAdState());
    }

    @Test
    public void aFailedConfigurationFetchTellsItsErrorAndLetsTheUnitLoadAgain() {
        // A raw 500 replaces the protobuf answer, so the configuration fetch itself fails.
        servers.answers.put("/v1/waterfall", new MockResponse().setResponseCode(500));
        InterstitialAd ad = load();

        assertEquals(List.of("failed " + LoadError.NETWORK_ERROR), heard);
        // After the failure the unit is back in UNLOADED rather than stuck in a loading state.
        assertEquals(AdState.UNLOADED, ad.getAdState());
    }

    @Test
    public void showsTheLoadedAdOnceAndTracksIt() throws Exception {
        List<String> impressions = new CopyOnWriteArrayList<>();
        // The subscriber records one entry per published impression, as the ad unit id followed by
        // the line item id.
        ImpressionEventPublisher.subscribe((adUnitId, data) -> impressions.add(adUnitId + " " + data.lineItemId));
        // Each network runs a full load, show and second-show cycle on a new ad, with the
        // waterfall answer replaced on each pass.
        for (Enums.AdNetworkName network : List.of(Enums.AdNetworkName.FACEBOOK, Enums.AdNetworkName.IRONSOURCE)) {
            servers.serveWaterfall(Enums.AdUnitFormat.INTERSTITIAL, 0, network);
            InterstitialAd ad = load();
            // Discards the event posted by the load, so that the next three reads belong to the
            // show.
            servers.take("/api/v1/lineitemevent");
            heard.clear();

            ad.show(showListener);
            // Expects exactly "showed" then "closed"; once closed, the ad is back in UNLOADED.
            Host.waitFor(() -> heard.size() == 2);
            assertEquals(List.of("showed", "closed"), heard);
            assertEquals(AdState.UNLOADED, ad.getAdState());
            Set<String> events = new HashSet<>();
            // The shown, impression and complete events may arrive in any order, so they are
            // gathered into a set.
            for (int i = 0; i < 3; i++) {
                TrackingEvents.LineItemEvent event = TrackingEvents.LineItemEvent.parseFrom(servers.take("/api/v1/lineitemevent"));
                events.add(event.getLineItemId() + " " + event.getAction());
            }
            assertEquals(Set.of(network + " " + LineItemAction.LINE_ITEM_ACTION_AD_SHOWN, network + " " + LineItemAction.LINE_ITEM_ACTION_IMPRESSION,
                    network + " " + LineItemAction.LINE_ITEM_ACTION_COMPLETE), events);
            // A second show on the same ad fails at once because the first show unloaded it; the
            // failure becomes the third entry in heard.
            ad.show(showListener);
            assertEquals("failed " + ShowError.AD_NOT_LOADED, heard.get(2));
            heard.clear();
        }
        // One impression per show, in the order the networks were run.
        assertEquals(List.of("unit-1 FACEBOOK", "unit-1 IRONSOURCE"), impressions);
    }
}
