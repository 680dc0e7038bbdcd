/*
 * Provides one Consumer class whose behaviour is fixed by a numeric type. It has shared instances
 * for banner loading, browser control, dependency registration, timer ticks, impression tracking,
 * MRAID callbacks and video module setup. Each instance holds no state besides type, so any number
 * of callers can use the static constants at once. accept() casts its single argument to the class
 * the chosen case expects, then either calls a method on it or hands it to a static helper. A
 * wrong argument class fails at that cast with ClassCastException.
 */
package com.smaato.sdk.banner.widget;

import android.webkit.CookieSyncManager;
import android.widget.ProgressBar;

import com.smaato.sdk.core.ad.DiAdLayer;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.ad.RewardedAdPresenter;
import com.smaato.sdk.core.browser.BrowserPresenter;
import com.smaato.sdk.core.browser.BrowserView;
import com.smaato.sdk.core.browser.SmaatoSdkBrowserActivity;
import com.smaato.sdk.core.datacollector.DiDataCollectorLayer;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.openmeasurement.ViewabilityTracker;
import com.smaato.sdk.core.rawresourceloader.DiRawResourceLoader;
import com.smaato.sdk.core.repository.DiAdRepository;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.BiConsumer;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.util.notifier.Timer;
import com.smaato.sdk.rewarded.framework.RewardedAdModuleInterface;
import com.smaato.sdk.richmedia.ad.RichMediaAdInteractor;
import com.smaato.sdk.richmedia.mraid.bridge.MraidJsMethods;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.widget.ClosableView;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;
import com.smaato.sdk.video.framework.VideoModuleInterface;

public final class BannerEventConsumer implements Consumer {
    /**
     * The number passed to each constant is the case accept() will run, so changing it changes the
     * action, not just the label.
     */
    public static final BannerEventConsumer DESTROY_LOADER = new BannerEventConsumer(0);
    public static final BannerEventConsumer AD_LOADED = new BannerEventConsumer(1);
    public static final BannerEventConsumer LOAD_BANNER_VIEW = new BannerEventConsumer(2);
    public static final BannerEventConsumer TTL_EXPIRED = new BannerEventConsumer(3);
    public static final BannerEventConsumer REGISTER_AD_LAYER = new BannerEventConsumer(4);
    public static final BannerEventConsumer CLOSE_BROWSER = new BannerEventConsumer(5);
    public static final BannerEventConsumer HIDE_PROGRESS_BAR = new BannerEventConsumer(7);
    public static final BannerEventConsumer CLEAR_BROWSER_LISTENER = new BannerEventConsumer(8);
    public static final BannerEventConsumer SHOW_PROGRESS_BAR = new BannerEventConsumer(9);
    public static final BannerEventConsumer RESUME_BROWSER = new BannerEventConsumer(10);
    public static final BannerEventConsumer RELOAD_BROWSER = new BannerEventConsumer(11);
    public static final BannerEventConsumer INIT_DATA_COLLECTOR = new BannerEventConsumer(12);
    public static final BannerEventConsumer INIT_RAW_RESOURCES = new BannerEventConsumer(13);
    public static final BannerEventConsumer INIT_AD_REPOSITORY = new BannerEventConsumer(14);
    public static final BannerEventConsumer ON_TIME_PASSED = new BannerEventConsumer(15);
    public static final BannerEventConsumer RELEASE_PRESENTER = new BannerEventConsumer(16);
    public static final BannerEventConsumer TRACK_IMPRESSION = new BannerEventConsumer(17);
    public static final BannerEventConsumer INIT_REWARDED = new BannerEventConsumer(18);
    public static final BannerEventConsumer CLOSE_REWARDED = new BannerEventConsumer(19);
    public static final BannerEventConsumer HIDE_RICH_MEDIA_PROGRESS = new BannerEventConsumer(20);
    public static final BannerEventConsumer HIDE_CONTENT_VIEW_PROGRESS = new BannerEventConsumer(21);
    public static final BannerEventConsumer TRIGGER_IMPRESSION = new BannerEventConsumer(22);
    public static final BannerEventConsumer REGISTER_MRAID_JS_HANDLER = new BannerEventConsumer(23);
    public static final BannerEventConsumer MRAID_VISIBILITY_CHECK = new BannerEventConsumer(24);
    public static final BannerEventConsumer MRAID_DISPATCH = new BannerEventConsumer(25);
    public static final BannerEventConsumer MRAID_FORWARD = new BannerEventConsumer(26);
    public static final BannerEventConsumer CLOSE_CLICK = new BannerEventConsumer(27);
    public static final BannerEventConsumer JS_PROMPT_VIOLATION = new BannerEventConsumer(28);
    /**
     * Type 29 has no case of its own and reaches the default branch in accept().
     */
    public static final BannerEventConsumer INIT_VIDEO_MODULE = new BannerEventConsumer(29);
    // Selects which action accept() performs
    public final int type;

    /**
     * Any int is accepted. A value with no case of its own falls into the default video-module
     * registration.
     */
    public BannerEventConsumer(int type) {
        this.type = type;
    }

    @Override
    public final void accept(Object obj) {
        // Each case returns right after its single action, so no case falls through into the next
        // one.
        switch (this.type) {
            case 0:
                ((BannerViewLoader) obj).destroy();
                return;
            case 1:
                ((BannerView) obj).onAdLoaded();
                return;
            case 2:
                // Types 1 and 3 call methods on the view, but this case hands the view to a static
                // BannerViewLoader helper.
                BannerViewLoader.prepareBannerView((BannerView) obj);
                return;
            case 3:
                ((BannerView) obj).onTTLExpired();
                return;
            case 4:
                DiAdLayer.registerAdLayer((DiRegistry) obj);
                return;
            case 5:
                ((BrowserView) obj).closeBrowser();
                return;
            case 6:
                ((CookieSyncManager) obj).sync();
                return;
            case 7:
                // Types 7 and 9 toggle the browser's progress bar through static helpers on the
                // browser activity, taking the ProgressBar itself as the argument.
                SmaatoSdkBrowserActivity.hideProgressBar((ProgressBar) obj);
                return;
            case 8:
                ((BrowserPresenter) obj).listener = null;
                return;
            case 9:
                SmaatoSdkBrowserActivity.showProgressBar((ProgressBar) obj);
                return;
            case 10:
                // requireNonNull throws if the browser model has no web view, instead of letting
                // onResume fail on null.
                Objects.requireNonNull(((BrowserPresenter) obj).browserModel.webView).onResume();
                return;
            case 11:
                // The same null check as type 10, here before reloading the page.
                Objects.requireNonNull(((BrowserPresenter) obj).browserModel.webView).reload();
                return;
            // Types 4, 12, 13, 14 and 18, and the default, all take a DiRegistry and hand it to a
            // static registration helper.
            case 12:
                DiDataCollectorLayer.registerDataCollector((DiRegistry) obj);
                return;
            case 13:
                DiRawResourceLoader.registerRawResourceLoader((DiRegistry) obj);
                return;
            case 14:
                DiAdRepository.registerAdRepository((DiRegistry) obj);
                return;
            // Forwards a timer tick to the listener. The consumer adds no timing of its own.
            case 15:
                ((Timer.Listener) obj).onTimePassed();
                return;
            case 16:
                ((InterstitialAdPresenter) obj).release();
                return;
            case 17:
                ((ViewabilityTracker) obj).trackImpression();
                return;
            case 18:
                RewardedAdModuleInterface.registerRewardedModule((DiRegistry) obj);
                return;
            case 19:
                ((RewardedAdPresenter) obj).onCloseClicked();
                return;
            case 20:
                ((RichMediaAdContentView) obj).showProgressIndicator(false);
                return;
            case 21:
                ((RichMediaAdContentView) obj).showProgressIndicator(false);
                return;
            case 22:
                ((RichMediaAdInteractor.Callback) obj).onImpressionTriggered();
                return;
            case 23:
                // The BiConsumer is handed to a static registration method rather than being
                // called here.
                MraidJsMethods.registerHandler((BiConsumer) obj);
                return;
            case 24:
                ((MraidInteractor.Callback) obj).processVisibilityParamsCheck();
                return;
            case 25:
                MraidInteractor.dispatchToCallback((MraidInteractor.Callback) obj);
                return;
            case 26:
                MraidInteractor.forwardToCallback((MraidInteractor.Callback) obj);
                return;
            case 27:
                ((ClosableView.OnCloseClickListener) obj).onCloseClick();
                return;
            case 28:
                ((RichMediaWebView.Callback) obj).onAdViolation("JS_PROMPT_DIALOG", "");
                return;
            // Covers type 29 and any other value without its own case.
            default:
                VideoModuleInterface.registerVideoModule((DiRegistry) obj);
                return;
        }
    }
}
