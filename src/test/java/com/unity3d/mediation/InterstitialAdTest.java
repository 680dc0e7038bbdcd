package com.unity3d.mediation;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.component.adexpress.dynamic.b.c_2;
import com.unity3d.mediation.errors.LoadError;
import com.unity3d.mediation.errors.ShowError;
import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.instantiationservice.v1.proto.Sdk;
import com.unity3d.mediation.mediationadapter.ad.AdapterShowListener;
import com.unity3d.mediation.mediationadapter.ad.interstitial.InterstitialAdapter;
import com.unity3d.mediation.mediationadapter.ad.interstitial.InterstitialShowListener;
import com.unity3d.mediation.mediationadapter.ad.interstitial.MediationInterstitialAd;
import com.unity3d.mediation.tracking.v2.proto.LineItemAction;
import com.unity3d.mediation.tracking.v2.proto.TrackingEvents;
import com.zenrotia.wahyuabaditruk.Host;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class InterstitialAdTest {
    private final List<String> heard = new CopyOnWriteArrayList<>();
    private UnityServers servers;
    private Activity activity;

    /** An ad network that fills every load, and whose ads show, are clicked and close. */
    public static class FillingAdapter extends FillingNetwork implements InterstitialAdapter, MediationInterstitialAd {
        @Override
        public InterstitialAdapter createInterstitialAd() {
            return this;
        }

        @Override
        public MediationInterstitialAd createAd(Context context, c_2 params) {
            return this;
        }

        @Override
        public void showAd(Context context, AdapterShowListener listener) {
            InterstitialShowListener show = (InterstitialShowListener) listener;
            show.onShown();
            show.onImpression();
            show.onClicked();
            show.onClosed();
        }
    }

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
        servers.initializeSdk(new FillingAdapter());
    }

    @After
    public void close() throws Exception {
        servers.close();
    }

    private InterstitialAd load() {
        InterstitialAd ad = new InterstitialAd(activity, "unit-1");
        ad.load(loadListener);
        Host.waitFor(() -> !heard.isEmpty());
        return ad;
    }

    @Test
    public void loadsTheFirstLineItemThatFills() throws Exception {
        servers.serveWaterfall(Enums.AdUnitFormat.INTERSTITIAL, 0, Enums.AdNetworkName.FACEBOOK, Enums.AdNetworkName.UNITY);
        InterstitialAd ad = load();

        assertEquals(List.of("loaded"), heard);
        assertEquals(AdState.LOADED, ad.getAdState());
        Sdk.ConfigurationRequest request = Sdk.ConfigurationRequest.parseFrom(servers.take("/v1/waterfall"));
        assertEquals("game-1/unit-1", request.getAppId() + "/" + request.getAdUnitId());
        TrackingEvents.LineItemEvent first = TrackingEvents.LineItemEvent.parseFrom(servers.take("/api/v1/lineitemevent"));
        TrackingEvents.LineItemEvent second = TrackingEvents.LineItemEvent.parseFrom(servers.take("/api/v1/lineitemevent"));
        // the two events are posted on separate threads, so they may reach the server in either order
        assertEquals(Set.of("FACEBOOK " + LineItemAction.LINE_ITEM_ACTION_AD_REQUEST_FAILED, "UNITY " + LineItemAction.LINE_ITEM_ACTION_AD_RECEIVED),
                Set.of(first.getLineItemId() + " " + first.getAction(), second.getLineItemId() + " " + second.getAction()));
    }

    @Test
    public void failsWithNoFillWhenNoLineItemFills() {
        servers.serveWaterfall(Enums.AdUnitFormat.INTERSTITIAL, 0, Enums.AdNetworkName.FACEBOOK, Enums.AdNetworkName.IRONSOURCE);
        InterstitialAd ad = load();

        assertEquals(List.of("failed " + LoadError.NO_FILL), heard);
        assertEquals(AdState.UNLOADED, ad.getAdState());
    }

    @Test
    public void showsTheLoadedAdOnce() {
        servers.serveWaterfall(Enums.AdUnitFormat.INTERSTITIAL, 0, Enums.AdNetworkName.UNITY);
        List<String> impressions = new CopyOnWriteArrayList<>();
        ImpressionEventPublisher.subscribe((adUnitId, data) -> impressions.add(adUnitId + " " + data.lineItemId));
        InterstitialAd ad = load();
        heard.clear();

        ad.show(showListener);
        assertEquals(List.of("showed", "clicked", "closed"), heard);
        assertEquals(List.of("unit-1 UNITY"), impressions);
        assertEquals(AdState.UNLOADED, ad.getAdState());
        ad.show(showListener);
        assertEquals("failed " + ShowError.AD_NOT_LOADED, heard.get(3));
    }
}
