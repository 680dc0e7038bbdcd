/*
 * Turns one int code into a fixed action on the object passed to accept, so each shared static
 * instance can be handed around as a Consumer without a class of its own. accept casts its
 * argument to the type the code expects. It then either calls one method on that object or passes
 * it to a static registration call. The instances hold no state besides the code, so one instance
 * can be reused by any number of callers.
 */
package com.smaato.sdk.banner.widget;

import android.webkit.CookieSyncManager;

import com.smaato.sdk.core.ad.AdLoader;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.browser.BrowserPresenter;
import com.smaato.sdk.core.browser.DiBrowserLayer;
import com.smaato.sdk.core.csm.CsmAdInteractor;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.dns.DiDns;
import com.smaato.sdk.core.lifecycle.ProcessLifecycleOwner;
import com.smaato.sdk.core.locationaware.DiLocationAware;
import com.smaato.sdk.core.network.DiNetworkLayer;
import com.smaato.sdk.core.openmeasurement.ViewabilityTracker;
import com.smaato.sdk.core.resourceloader.DiResourceLoaderLayer;
import com.smaato.sdk.core.tracker.VisibilityTrackerListener;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.violationreporter.DiAdQualityViolationReporterLayer;
import com.smaato.sdk.core.webview.DiWebViewLayer;
import com.smaato.sdk.image.ad.ImageAdInteractor;
import com.smaato.sdk.image.ui.StaticImageAdContentView;
import com.smaato.sdk.rewarded.csm.SMARewardedNetworkEvent;
import com.smaato.sdk.richmedia.framework.RichMediaModuleInterface;

/** Shared consumer whose behaviour is selected by {@code actionType}. */
public final class CallbackDispatcher implements Consumer {
    /**
     * Selects the branch in accept. Because it is final, a given instance performs the same action
     * on every call.
     */
    public final int actionType;

    public CallbackDispatcher(int actionType) {
        this.actionType = actionType;
    }

    @Override
    public final void accept(Object targetObject) {
        // Every branch returns right after its single call, so at most one action runs per accept.
        // Each cast is unchecked, so an argument of another type throws ClassCastException before
        // any work is done.
        switch (actionType) {
            case 0:
                ((AdPresenter)targetObject).release();
                return;
            case 1:
                ((AdPresenter)targetObject).release();
                return;
            case 2:
                ((BannerView)targetObject).onAdFailedToLoad(BannerError.AD_UNLOADED);
                return;
            case 3:
                AdLoader.handleTask((AdLoader.Task)targetObject);
                return;
            case 4:
                // Codes 4, 9, 12, 13, 14, 16, 17 and the default branch pass a DiRegistry to a
                // static registration method of a DI layer, which makes these instances
                // module-registration callbacks.
                DiBrowserLayer.registerBrowserLayer((DiRegistry)targetObject);
                return;
            case 5:
                ((CookieSyncManager)targetObject).startSync();
                return;
            case 6:
                BrowserPresenter presenter= (BrowserPresenter)targetObject;
                // Sync is stopped first, and only then is a forced sync requested on the same
                // cookie manager.
                presenter.browserModel.cookieManager.stopSync();
                presenter.browserModel.cookieManager.forceCookieSync();
                return;
            case 7:
                // requireNonNull makes a browser model without a web view throw
                // NullPointerException instead of skipping the back navigation.
                Objects.requireNonNull(((BrowserPresenter)targetObject).browserModel.webView).goBack();
                return;
            case 8:
                ((CsmAdInteractor.Callback)targetObject).onImpressionTriggered();
                return;
            case 9:
                DiDns.registerDns((DiRegistry)targetObject);
                return;
            case 10:
                ((ProcessLifecycleOwner.Listener)targetObject).onLastActivityStopped();
                return;
            case 11:
                ((ProcessLifecycleOwner.Listener)targetObject).onFirstActivityStarted();
                return;
            case 12:
                DiLocationAware.registerLocationAware((DiRegistry)targetObject);
                return;
            case 13:
                DiNetworkLayer.registerNetworkLayer((DiRegistry)targetObject);
                return;
            case 14:
                DiResourceLoaderLayer.registerResourceLoader((DiRegistry)targetObject);
                return;
            case 15:
                ((VisibilityTrackerListener)targetObject).onVisibilityHappen();
                return;
            case 16:
                DiAdQualityViolationReporterLayer.registerViolationReporter((DiRegistry)targetObject);
                return;
            case 17:
                DiWebViewLayer.registerWebViewLayer((DiRegistry)targetObject);
                return;
            case 18:
                ((StaticImageAdContentView)targetObject).showProgressIndicator(false);
                return;
            case 19:
                ((ImageAdInteractor.Callback)targetObject).onImpressionTriggered();
                return;
            case 20:
                ((Runnable)targetObject).run();
                return;
            case 21:
                ((Runnable)targetObject).run();
                return;
            case 22:
                ((StaticImageAdContentView)targetObject).showProgressIndicator(false);
                return;
            case 23:
                ((InterstitialAdPresenter)targetObject).onCloseClicked();
                return;
            case 24:
                ((ViewabilityTracker)targetObject).trackLoaded();
                return;
            case 25:
                ((SMARewardedNetworkEvent)targetObject).onDestroy();
                return;
            case 26:
                ((Runnable)targetObject).run();
                return;
            case 27:
                ((Runnable)targetObject).run();
                return;
            case 28:
                ((com.smaato.sdk.richmedia.ad.tracker.VisibilityTrackerListener)targetObject).onVisibilityHappen();
                return;
            // Handles code 29 and any other unlisted value by registering the rich media module
            // with the given DiRegistry.
            default: {
                RichMediaModuleInterface.registerRichMediaModule((DiRegistry)targetObject);
                return;
            }
        }
    }

    /**
     * Shared instances, one per code. Each must be given an argument of the type its branch casts
     * to.
     */
    public static final CallbackDispatcher releaseAdPresenter = new CallbackDispatcher(0);
    public static final CallbackDispatcher releaseBannerPresenter = new CallbackDispatcher(1);
    public static final CallbackDispatcher failAdLoad = new CallbackDispatcher(2);
    public static final CallbackDispatcher initAdLoader = new CallbackDispatcher(3);
    public static final CallbackDispatcher initBrowserLayer = new CallbackDispatcher(4);
    /**
     * Built with code 6, so it stops and forces a cookie sync on a BrowserPresenter rather than
     * starting a CookieSyncManager sync, which is code 5.
     */
    public static final CallbackDispatcher syncBrowserCookies = new CallbackDispatcher(6);
    public static final CallbackDispatcher goBackBrowser = new CallbackDispatcher(7);
    public static final CallbackDispatcher impressionTriggeredCsm = new CallbackDispatcher(8);
    public static final CallbackDispatcher initDns = new CallbackDispatcher(9);
    public static final CallbackDispatcher lastActivityStopped = new CallbackDispatcher(10);
    public static final CallbackDispatcher firstActivityStarted = new CallbackDispatcher(11);
    public static final CallbackDispatcher initLocationAware = new CallbackDispatcher(12);
    public static final CallbackDispatcher initNetworkLayer = new CallbackDispatcher(13);
    public static final CallbackDispatcher initResourceLoader = new CallbackDispatcher(14);
    public static final CallbackDispatcher visibilityHappenBanner = new CallbackDispatcher(15);
    public static final CallbackDispatcher initViolationReporter = new CallbackDispatcher(16);
    public static final CallbackDispatcher initWebViewLayer = new CallbackDispatcher(17);
    public static final CallbackDispatcher hideImageProgressA = new CallbackDispatcher(18);
    public static final CallbackDispatcher impressionTriggeredImage = new CallbackDispatcher(19);
    public static final CallbackDispatcher runTaskA = new CallbackDispatcher(20);
    public static final CallbackDispatcher runTaskB = new CallbackDispatcher(21);
    public static final CallbackDispatcher hideImageProgressB = new CallbackDispatcher(22);
    public static final CallbackDispatcher closeInterstitialPresenter = new CallbackDispatcher(23);
    public static final CallbackDispatcher trackViewabilityLoaded = new CallbackDispatcher(24);
    public static final CallbackDispatcher destroyRewardedEvent = new CallbackDispatcher(25);
    public static final CallbackDispatcher runTaskC = new CallbackDispatcher(26);
    public static final CallbackDispatcher runTaskD = new CallbackDispatcher(27);
    public static final CallbackDispatcher visibilityHappenRichMedia = new CallbackDispatcher(28);
    /**
     * Code 29 has no case of its own and is handled by the default branch.
     */
    public static final CallbackDispatcher initRichMediaModule = new CallbackDispatcher(29);
}
