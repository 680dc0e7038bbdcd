/*
 * Bundles two captured values with a numeric action code so that one Consumer class can serve call
 * sites in banner, browser, MRAID, timer and VAST parsing code. The target and argument are fixed
 * at construction, and the third value arrives through accept(). The type picks which static
 * helper or inline step receives the three values. No cast is checked until accept() runs, so a
 * mismatched combination of type and values fails there with ClassCastException.
 */
package com.smaato.sdk.banner.widget;

import android.content.Intent;
import android.os.Handler;
import android.widget.FrameLayout;

import com.smaato.sdk.core.ad.AdLoader;
import com.smaato.sdk.core.ad.AdPresenterNameShaper;
import com.smaato.sdk.core.ad.AdRequestMapper;
import com.smaato.sdk.core.browser.BrowserPresenter;
import com.smaato.sdk.core.browser.BrowserView;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.fi.BiConsumer;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.util.notifier.StandardTimer;
import com.smaato.sdk.rewarded.csm.RewardedCsmModuleInterface;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidOrientationProperties;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;
import com.smaato.sdk.video.vast.parser.ParseResult;
import com.smaato.sdk.video.vast.parser.RegistryXmlParser;
import com.smaato.sdk.video.vast.parser.VerificationParser;

import java.util.List;

public final class BannerActionConsumer implements Consumer {
    /**
     * target and argument are captured once and read on every accept() call. Their runtime types
     * must match what the chosen case casts them to: for type 0, a BannerView and a BannerError.
     */
    public final Object target;
    public final Object argument;
    // Selects which action accept() performs
    public final int type;

    public BannerActionConsumer(Object target, Object argument, int type) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void accept(Object obj) {
        // Types 0 through 9 have their own cases. Any other value, including negatives, falls to
        // default and is handled as a verification-result collection.
        switch (this.type) {
            case 0:
                BannerView.notifyAdFailedToLoad((BannerView) this.target, (BannerError) this.argument, (BannerView.EventListener) obj);
                return;
            case 1:
                AdLoader.notifyMappingResult((AdLoader) this.target, (AdRequestMapper.MappingResult) this.argument, (AdLoader.Listener) obj);
                return;
            case 2: {
                BrowserPresenter.Callback callback = (BrowserPresenter.Callback) this.target;
                Intent intent = (Intent) this.argument;
                BrowserView view = (BrowserView) obj;
                // The intent is logged before the redirect, so the log line appears even if
                // redirectToExternalApp throws.
                callback.presenter.logger.debug(LogDomain.BROWSER, "Redirecting to the external app: %s", intent.toString());
                view.redirectToExternalApp(intent);
                return;
            }
            case 3:
                StandardTimer.postToHandler((StandardTimer) this.target, (Handler) this.argument, (Runnable) obj);
                return;
            case 4:
                RewardedCsmModuleInterface.registerCsmModule((RewardedCsmModuleInterface) this.target, (AdPresenterNameShaper) this.argument, (DiRegistry) obj);
                return;
            case 5: {
                MraidPresenterImpl.InteractorCallback callback = (MraidPresenterImpl.InteractorCallback) this.target;
                MraidOrientationProperties properties = (MraidOrientationProperties) this.argument;
                // The content view is held as a FrameLayout only to read its Context, which the
                // orientation manager needs alongside the properties.
                FrameLayout layout = (RichMediaAdContentView) obj;
                callback.presenter.orientationManager.applyOrientationProperties(layout.getContext(), properties);
                return;
            }
            case 6: {
                MraidPresenterImpl.InteractorCallback callback = (MraidPresenterImpl.InteractorCallback) this.target;
                String value = (String) this.argument;
                BiConsumer biConsumer = (BiConsumer) obj;
                // The BiConsumer receives the captured string together with the presenter's expand
                // properties as they are when accept() runs, not as they were at construction.
                biConsumer.accept(value, callback.presenter.mraidJsProperties.getExpandProperties());
                return;
            }
            case 7:
                RichMediaAdContentView.handleCallbackEvent((RichMediaAdContentView) this.target, (RichMediaAdContentView.Callback) this.argument, (Whatever) obj);
                return;
            case 8: {
                RichMediaWebView.ClientCallback clientCallback = (RichMediaWebView.ClientCallback) this.target;
                String url = (String) this.argument;
                RichMediaWebView.Callback callback = (RichMediaWebView.Callback) obj;
                // The web view's clicked flag is read when accept() runs, so a click recorded
                // after this consumer was built still reaches handleMraidUrl.
                callback.handleMraidUrl(url, clientCallback.webView.clicked);
                return;
            }
            case 9:
                RegistryXmlParser.deliverValue((String) this.target, (String) this.argument, (Consumer) obj);
                return;
            default:
                VerificationParser.collectResult((List) this.target, (List) this.argument, (ParseResult) obj);
                return;
        }
    }
}
