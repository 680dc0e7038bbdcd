/*
 * Checks how the banner and interstitial CSM presenter builders pick a mediation network event for
 * an ad object. It also checks how presenter, holder and network-listener objects forward events
 * to the listeners attached to them. Network events and listeners are stubs that append to the
 * shared calls list, so each test asserts an exact call sequence. The banner builder comes from
 * ModuleFactory with a DiConstructor pre-filled with a Logger and a CsmAdResponseParser, while the
 * interstitial builder is constructed directly.
 */
package com.smaato.sdk.banner.csm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.smaato.sdk.core.ad.AdInteractor;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.csm.CsmAdObject;
import com.smaato.sdk.core.csm.CsmAdPresenter;
import com.smaato.sdk.core.csm.CsmAdResponseParser;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialAd;
import com.smaato.sdk.interstitial.InterstitialError;
import com.smaato.sdk.interstitial.InterstitialRequestError;
import com.smaato.sdk.interstitial.csm.InterstitialCsmAdEventConsumer;
import com.smaato.sdk.interstitial.csm.InterstitialCsmAdImpl;
import com.smaato.sdk.interstitial.csm.InterstitialCsmAdPresenter;
import com.smaato.sdk.interstitial.csm.InterstitialCsmAdPresenterBuilder;
import com.smaato.sdk.interstitial.csm.InterstitialCsmAdPresenterImpl;
import com.smaato.sdk.interstitial.csm.InterstitialCsmErrorNotifier;
import com.smaato.sdk.interstitial.csm.InterstitialCsmEventNotifier;
import com.smaato.sdk.interstitial.csm.InterstitialCsmInteractorProvider;
import com.smaato.sdk.interstitial.csm.InterstitialCsmModuleInterface;
import com.smaato.sdk.interstitial.csm.SMAInterstitialNetworkEvent;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CsmPresenterTest {

    /**
     * Every stub appends here, and the third test clears the list between its sections so each
     * assertion sees only its own calls.
     */
    private final List<String> calls = new ArrayList<>();
    /**
     * A Logger that discards all output, passed into builders and presenters that require one.
     */
    private final Logger logger = new Logger() {
        @Override
        public void debug(LogDomain domain, String message, Object... args) {
        }

        @Override
        public void error(LogDomain domain, String message, Object... args) {
        }
    };

    /**
     * A banner network event whose key is what the builder matches against. Its onDestroy records
     * "destroy <key>", so a release can be observed.
     */
    private SMABannerNetworkEvent bannerEvent(String key) {
        return new SMABannerNetworkEvent() {
            @Override
            public String getKey() {
                return key;
            }

            @Override
            public void onDestroy() {
                calls.add("destroy " + key);
            }
        };
    }

    /**
     * An interstitial network event identified by its network name, whose onDestroy records
     * nothing.
     */
    private static SMAInterstitialNetworkEvent interstitialEvent(String name) {
        return new SMAInterstitialNetworkEvent() {
            @Override
            public String getNetworkName() {
                return name;
            }

            @Override
            public void onDestroy() {
            }
        };
    }

    /**
     * Builds an ad object naming a network, an optional class name and a custom flag, with a null
     * second argument in every test.
     */
    private static CsmAdObject ad(String name, String className, boolean custom) {
        return new CsmAdObject(new CsmAdObject.Network(name, className, custom), null);
    }

    @Test
    public void bannerBuilderFromTheModuleMatchesNetworksByExactKey() {
        BannerCsmModuleInterface module = new BannerCsmModuleInterface();
        SMABannerNetworkEvent adMob = bannerEvent("AdMob");
        SMABannerNetworkEvent custom = bannerEvent("com.x.Custom");
        // The list begins with a null entry, so the builder has to tolerate null events while
        // matching.
        module.networkEvents.addAll(Arrays.asList(null, adMob, custom));
        DiConstructor diConstructor = new DiConstructor();
        diConstructor.instances.put(Logger.class, logger);
        diConstructor.instances.put(CsmAdResponseParser.class, new CsmAdResponseParser());

        // Index 1 yields the banner presenter builder, wired with the module's network events and
        // with the logger taken from diConstructor.
        BannerCsmAdPresenterBuilder builder = (BannerCsmAdPresenterBuilder) new ModuleFactory(module, 1).get(diConstructor);

        // With the custom flag false, the network name "AdMob" selects the event and the class
        // name is ignored.
        BannerCsmAdPresenterImpl byName = (BannerCsmAdPresenterImpl) builder.buildAdPresenter(ad("AdMob", "com.other", false));
        assertSame(adMob, byName.networkEvent);
        assertSame(logger, byName.logger);
        // With the flag true, the class name "com.x.Custom" is matched against the keys instead of
        // the name.
        assertSame(custom, ((BannerCsmAdPresenterImpl) builder.buildAdPresenter(ad("AdMob", "com.x.Custom", true))).networkEvent);
        // Matching is case-sensitive here: "admob" finds no key, and the presenter gets a null
        // network event rather than an error.
        assertNull(((BannerCsmAdPresenterImpl) builder.buildAdPresenter(ad("admob", null, false))).networkEvent);

        // Releasing the presenter destroys only its own network event.
        byName.release();
        assertEquals(List.of("destroy AdMob"), calls);
    }

    @Test
    public void interstitialBuilderMatchesNetworkNamesIgnoringCase() {
        SMAInterstitialNetworkEvent adMob = interstitialEvent("AdMob");
        SMAInterstitialNetworkEvent facebook = interstitialEvent("Facebook");
        // Network events are passed directly as a list, and unlike the banner builder this one
        // matches names ignoring case.
        InterstitialCsmAdPresenterBuilder builder = new InterstitialCsmAdPresenterBuilder(
                new InterstitialCsmInteractorProvider(new InterstitialCsmModuleInterface(), new DiConstructor(), 0),
                List.of(adMob, facebook), new CsmAdResponseParser(), logger);

        CsmAdObject facebookAd = ad("facebook", null, false);
        InterstitialCsmAdPresenterImpl presenter = (InterstitialCsmAdPresenterImpl) builder.buildAdPresenter(facebookAd);
        assertSame(facebook, presenter.networkEvent);
        // The presenter's interactor holds the very ad object given to the builder.
        assertSame(facebookAd, presenter.interactor.getAdObject());
        // With the flag true the class name "ADMOB" is compared, and it matches "AdMob" ignoring
        // case.
        assertSame(adMob, ((InterstitialCsmAdPresenterImpl) builder.buildAdPresenter(ad("x", "ADMOB", true))).networkEvent);
        // No network is named Unity, so the event is null.
        assertNull(((InterstitialCsmAdPresenterImpl) builder.buildAdPresenter(ad("Unity", null, false))).networkEvent);
    }

    @Test
    public void presenterEventsReachTheirListeners() {
        InterstitialCsmAdImpl ad = new InterstitialCsmAdImpl();
        ad.eventListener = new EventListener() {
            public void onAdLoaded(InterstitialAd a) { calls.add("loaded"); }
            public void onAdFailedToLoad(InterstitialRequestError e) { calls.add("failed"); }
            public void onAdError(InterstitialAd a, InterstitialError e) { calls.add("error " + e + " " + (a == ad)); }
            public void onAdOpened(InterstitialAd a) { calls.add("opened " + (a == ad)); }
            public void onAdClosed(InterstitialAd a) { calls.add("closed"); }
            public void onAdClicked(InterstitialAd a) { calls.add("clicked " + (a == ad)); }
            public void onAdImpression(InterstitialAd a) { calls.add("impression"); }
            public void onAdTTLExpired(InterstitialAd a) { calls.add("expired " + (a == ad)); }
        };
        // The holder wraps the ad, and notifiers built on it report to the ad's event listener.
        InterstitialCsmAdImpl.InterstitialCsmPresenterHolder holder = new InterstitialCsmAdImpl.InterstitialCsmPresenterHolder(ad);
        new InterstitialCsmEventNotifier(holder, 0).run();
        new InterstitialCsmEventNotifier(holder, 1).run();
        new InterstitialCsmErrorNotifier(holder, 0).run();
        new InterstitialCsmErrorNotifier(holder, 1).run();
        // Four runs give four entries. Each true shows the listener received the ad itself, and
        // the error case reports INTERNAL_ERROR.
        assertEquals(List.of("opened true", "clicked true", "expired true", "error INTERNAL_ERROR true"), calls);

        calls.clear();
        // A presenter built with null collaborators, since only its identity is checked below.
        InterstitialCsmAdPresenterImpl presenter = new InterstitialCsmAdPresenterImpl(null, logger, null);
        InterstitialCsmAdPresenter.Listener listener = new InterstitialCsmAdPresenter.Listener() {
            public void onAdLoaded(InterstitialCsmAdPresenter p) { calls.add("loaded " + (p == presenter)); }
            public void onAdFailedToLoad(InterstitialCsmAdPresenter p) { calls.add("failed " + (p == presenter)); }
            public void onAdOpened(InterstitialCsmAdPresenter p) { calls.add("opened"); }
            public void onAdClosed(InterstitialCsmAdPresenter p) { calls.add("closed"); }
            public void onTTLExpired(InterstitialCsmAdPresenter p) { calls.add("expired " + (p == presenter)); }
        };
        InterstitialCsmAdPresenterImpl.InterstitialNetworkEventListener networkListener =
                new InterstitialCsmAdPresenterImpl.InterstitialNetworkEventListener(presenter);
        new InterstitialCsmAdEventConsumer(networkListener, 0).accept(listener);
        new InterstitialCsmAdEventConsumer(networkListener, 1).accept(listener);
        new EventDispatcher(networkListener, 15).accept(listener);
        new ListenerDispatcher(networkListener, 14).accept(listener);
        new BuilderDispatchConsumer(networkListener, 11).accept(listener);
        // The true values show the listener received the presenter itself, not the network
        // listener wrapping it.
        assertEquals(List.of("loaded true", "expired true", "failed true", "opened", "closed"), calls);

        calls.clear();
        BannerCsmAdPresenterImpl banner = new BannerCsmAdPresenterImpl(null, null, logger, null);
        banner.listener = new AdPresenter.Listener<AdPresenter>() {
            public void onTTLExpired(AdPresenter p) { calls.add("ttl " + (p == banner)); }
            public void onAdImpressed(AdPresenter p) { calls.add("impressed"); }
            public void onAdClicked(AdPresenter p) { calls.add("clicked"); }
            public void onAdError(AdPresenter p) { calls.add("error"); }
        };
        new TtlExpiredListener(banner, 0).onTTLExpired(new AdInteractor());
        new VisibilityHappenListener(banner, 0).onVisibilityHappen();
        BannerCsmAdPresenterImpl.BannerNetworkEventListener bannerNetworkListener =
                new BannerCsmAdPresenterImpl.BannerNetworkEventListener(banner);
        new EventDispatcher(bannerNetworkListener, 0).accept(banner.listener);
        // A separate CsmAdPresenter.Listener passed in directly, not banner.listener.
        new CallbackDispatchConsumer(bannerNetworkListener, 1).accept(new CsmAdPresenter.Listener<CsmAdPresenter>() {
            public void onAdLoaded(CsmAdPresenter p) { calls.add("csm loaded " + (p == banner)); }
            public void onAdFailedToLoad(CsmAdPresenter p) { calls.add("csm failed"); }
        });
        // One entry per call, in call order: TTL expiry, an impression on visibility, TTL expiry
        // through the network listener, then the CSM loaded callback carrying the banner itself.
        assertEquals(List.of("ttl true", "impressed", "ttl true", "csm loaded true"), calls);
    }
}
