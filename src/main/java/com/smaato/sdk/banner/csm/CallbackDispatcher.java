/*
 * Turns an integer action code into a one-argument callback. Each instance holds one code, fixed
 * when it is built. accept casts its argument to the type that code expects, then either calls one
 * method on it or passes it to one static registration method. The constants give ready-made
 * instances for codes 0 through 29, so callers can hand over a constant wherever a Consumer is
 * needed. The code is the only state, so one constant can serve any number of calls. If the
 * argument's runtime type does not match the code, the cast throws ClassCastException.
 */
package com.smaato.sdk.banner.csm;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;

import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.browser.BrowserModel;
import com.smaato.sdk.core.browser.BrowserPresenter;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.tracker.ImpressionDetector;
import com.smaato.sdk.core.ub.DiUnifiedBidding;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.webview.BaseWebViewClient;
import com.smaato.sdk.core.webview.WebViewHelperUtil;
import com.smaato.sdk.iahb.IahbModuleInterface;
import com.smaato.sdk.image.ad.ImageAdInteractor;
import com.smaato.sdk.image.ui.StaticImageAdContentView;
import com.smaato.sdk.interstitial.InterstitialActivityIds;
import com.smaato.sdk.interstitial.csm.SMAInterstitialNetworkEvent;
import com.smaato.sdk.nativead.injections.NativeModuleInterface;
import com.smaato.sdk.rewarded.DiRewardedAds;
import com.smaato.sdk.rewarded.repository.DiRewardedAdRepositoryLayer;
import com.smaato.sdk.richmedia.ad.tracker.RichMediaVisibilityTracker;
import com.smaato.sdk.richmedia.framework.OrientationChangeWatcher;
import com.smaato.sdk.richmedia.framework.RichMediaModuleInterface;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;

public final class CallbackDispatcher implements Consumer {
    /**
     * The number passed here picks the branch in accept. For example, BANNER_CLICK holds 1, so
     * BANNER_CLICK.accept(bannerView) calls onAdClicked on that BannerView.
     */
    public static final CallbackDispatcher BANNER_DESTROY = new CallbackDispatcher(0);
    public static final CallbackDispatcher BANNER_CLICK = new CallbackDispatcher(1);
    public static final CallbackDispatcher BANNER_LOADED = new CallbackDispatcher(2);
    public static final CallbackDispatcher BANNER_IMPRESSION = new CallbackDispatcher(3);
    public static final CallbackDispatcher WEBVIEW_RESET = new CallbackDispatcher(4);
    public static final CallbackDispatcher BROWSER_START_SYNC = new CallbackDispatcher(5);
    public static final CallbackDispatcher BROWSER_LOAD_URL = new CallbackDispatcher(6);
    public static final CallbackDispatcher IMPRESSION_STATE = new CallbackDispatcher(7);
    public static final CallbackDispatcher UNIFIED_BIDDING_REGISTER = new CallbackDispatcher(8);
    public static final CallbackDispatcher WEBVIEW_RENDER_GONE = new CallbackDispatcher(9);
    public static final CallbackDispatcher IAHB_REGISTER = new CallbackDispatcher(10);
    public static final CallbackDispatcher STATIC_IMAGE_HIDE_PROGRESS = new CallbackDispatcher(11);
    public static final CallbackDispatcher IMAGE_IMPRESSION = new CallbackDispatcher(12);
    public static final CallbackDispatcher STATIC_IMAGE_HIDE_PROGRESS_2 = new CallbackDispatcher(13);
    public static final CallbackDispatcher INTERSTITIAL_BUTTON_SHOW = new CallbackDispatcher(14);
    public static final CallbackDispatcher INTERSTITIAL_DESTROY = new CallbackDispatcher(15);
    public static final CallbackDispatcher NATIVE_REGISTER = new CallbackDispatcher(16);
    public static final CallbackDispatcher REWARDED_REGISTER = new CallbackDispatcher(17);
    public static final CallbackDispatcher REWARDED_REPO_REGISTER = new CallbackDispatcher(18);
    public static final CallbackDispatcher BANNER_RESIZED = new CallbackDispatcher(19);
    public static final CallbackDispatcher RICHMEDIA_HIDE_PROGRESS = new CallbackDispatcher(20);
    public static final CallbackDispatcher RUNNABLE_RUN = new CallbackDispatcher(21);
    public static final CallbackDispatcher RUNNABLE_RUN_2 = new CallbackDispatcher(22);
    public static final CallbackDispatcher RICHMEDIA_START_TRACKING = new CallbackDispatcher(23);
    public static final CallbackDispatcher RICHMEDIA_IMPRESSION = new CallbackDispatcher(24);
    public static final CallbackDispatcher RICHMEDIA_ORIENTATION_CHANGE = new CallbackDispatcher(25);
    public static final CallbackDispatcher RICHMEDIA_MODULE_REGISTER = new CallbackDispatcher(26);
    public static final CallbackDispatcher MRAID_RESTORE_ORIENTATION = new CallbackDispatcher(27);
    public static final CallbackDispatcher MRAID_COLLAPSE = new CallbackDispatcher(28);
    public static final CallbackDispatcher MRAID_VISIBILITY_CHECK = new CallbackDispatcher(29);
    /**
     * Codes 0 to 28 have their own branches. Any other value, including negatives and values above
     * 29, falls to default and is handled like 29: the argument must then be a
     * MraidInteractor.Callback.
     */
    public final int action;

    /**
     * The public constructor also allows codes the constants do not cover; those instances behave
     * exactly like the matching switch branch or the default.
     */
    public CallbackDispatcher(int action) {
        this.action = action;
    }

    @Override
    public final void accept(Object obj) {
        // Each branch returns right after its single call, so one action runs per accept. A null
        // argument throws NullPointerException in branches that call a method on it. Branches that
        // call a static method (4, 8, 10, 16, 17, 18, 26) pass null straight to the callee.
        switch (this.action) {
            case 0:
                ((SMABannerNetworkEvent) obj).onDestroy();
                return;
            case 1:
                ((BannerView) obj).onAdClicked();
                return;
            case 2:
                ((BannerView) obj).onAdLoaded();
                return;
            case 3:
                ((BannerView) obj).onAdImpression();
                return;
            case 4:
                WebViewHelperUtil.resetAndDestroyWebViewSafely((WebView) obj);
                return;
            case 5:
                ((BrowserPresenter) obj).browserModel.cookieManager.startSync();
                return;
            case 6: {
                BrowserPresenter browserPresenter = (BrowserPresenter) obj;
                // With no browser view attached, the branch does nothing: the URL is not handled
                // and no close is requested.
                if (browserPresenter.browserView != null) {
                    BrowserModel browserModel = browserPresenter.browserModel;
                    // A missing URL is logged and then caught again by the null check below.
                    // Without a URL, this branch only logs and returns.
                    if (browserModel.url == null) {
                        browserModel.logger.error(LogDomain.BROWSER, "Internal error: loadUrl() was not called");
                    }
                    String url = browserModel.url;
                    // The URL goes to the URL handler first, and closeBrowser is called only after
                    // handleUrl returns. If handleUrl throws, the browser is not closed.
                    if (url != null) {
                        browserPresenter.urlHandler.handleUrl(url);
                        browserPresenter.browserView.closeBrowser();
                        return;
                    }
                    return;
                }
                return;
            }
            case 7:
                ((ImpressionDetector.Callback) obj).onImpressionStateDetected();
                return;
            case 8:
                DiUnifiedBidding.registerDependencies((DiRegistry) obj);
                return;
            case 9:
                ((BaseWebViewClient.WebViewClientCallback) obj).onRenderProcessGone();
                return;
            case 10:
                IahbModuleInterface.registerDependencies((DiRegistry) obj);
                return;
            case 11:
                ((StaticImageAdContentView) obj).showProgressIndicator(false);
                return;
            case 12:
                ((ImageAdInteractor.Callback) obj).onImpressionTriggered();
                return;
            case 13:
                ((StaticImageAdContentView) obj).showProgressIndicator(false);
                return;
            case 14: {
                ImageButton button = (ImageButton) obj;
                // the field is read but its value is not used
                int activityId = InterstitialActivityIds.activityId;
                // The button is made visible whatever value activityId holds; the read above does
                // not affect this call.
                button.setVisibility(View.VISIBLE);
                return;
            }
            case 15:
                ((SMAInterstitialNetworkEvent) obj).onDestroy();
                return;
            case 16:
                NativeModuleInterface.registerDependencies((DiRegistry) obj);
                return;
            case 17:
                DiRewardedAds.registerDependencies((DiRegistry) obj);
                return;
            case 18:
                DiRewardedAdRepositoryLayer.registerDependencies((DiRegistry) obj);
                return;
            case 19:
                ((BannerAdPresenter.Listener) obj).onAdResized();
                return;
            case 20:
                ((RichMediaAdContentView) obj).showProgressIndicator(false);
                return;
            case 21:
                ((Runnable) obj).run();
                return;
            case 22:
                ((Runnable) obj).run();
                return;
            case 23:
                ((RichMediaVisibilityTracker) obj).requestStartTracking();
                return;
            case 24:
                ((com.smaato.sdk.richmedia.ad.RichMediaAdInteractor.Callback) obj).onImpressionTriggered();
                return;
            case 25:
                ((OrientationChangeWatcher.Listener) obj).onOrientationChange();
                return;
            case 26:
                // Like codes 8, 10, 16, 17 and 18, this branch treats the argument as a DiRegistry
                // and passes it to a module's static registerDependencies.
                RichMediaModuleInterface.registerDependencies((DiRegistry) obj);
                return;
            case 27:
                ((MraidInteractor.Callback) obj).processRestoreOriginalOrientation();
                return;
            case 28:
                ((MraidInteractor.Callback) obj).processCollapse();
                return;
            // Handles code 29 and every code without its own branch.
            default:
                ((MraidInteractor.Callback) obj).processVisibilityParamsCheck();
                return;
        }
    }
}
