/*
 * Holds an owner and a value captured at construction. When accept gets the target, it combines
 * the three into one of eight operations picked by the code. These are a load-success notice, a
 * browser redirect, cancelling a handler's pending runnable, error reporting, an impression
 * notice, a resize, a verification resource mapping, or a beacon error. Captured values are cast
 * per branch, so each code must be built with the matching types.
 */
package com.smaato.sdk.core.ad;

import android.os.Handler;

import com.smaato.sdk.core.UbErrorReporting;
import com.smaato.sdk.core.browser.BrowserPresenter;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.openmeasurement.OMWebViewViewabilityTracker;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.util.notifier.HandlerNotifier;
import com.smaato.sdk.nativead.model.ub.UBRemoteSource;
import com.smaato.sdk.richmedia.ad.RichMediaAdPresenter;
import com.smaato.sdk.richmedia.mraid.presenter.ResizeParams;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;
import com.smaato.sdk.video.ad.VerificationResourceMapper;
import com.smaato.sdk.video.vast.model.JavaScriptResource;
import com.smaato.sdk.video.vast.model.Verification;
import com.smaato.sdk.video.vast.parser.VastBeaconParser;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/** Consumer with two captured values, its behaviour selected by {@code action}. */
public final class AdEventConsumer implements Consumer {

    public final Object owner;
    public final Object value;
    public final int action;

    public AdEventConsumer(Object owner, Object value, int action){
        this.action = action;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final void accept(Object target) {
        switch (action){
            case 0:
                AdPresenter adPresenter = (AdPresenter)value;
                AdLoader.Listener listener = (AdLoader.Listener) target;
                AdLoader.Resolver resolver = (AdLoader.Resolver) owner;
                // Reports success on behalf of the resolver's outer loader, so listeners receive
                // the loader rather than the resolver.
                listener.onAdLoadSuccess(resolver.outer, adPresenter);
            break;
            case 1:
                BrowserPresenter.Callback callback = (BrowserPresenter.Callback)owner;
                String url = (String)value;
                // The URL arrives as the captured value, and the target argument is ignored in
                // this branch.
                callback.presenter.logger.debug(LogDomain.BROWSER, "Redirecting to other url: %s", url);
                callback.presenter.redirectToUrl(url);
                return;
            case 2:
                HandlerNotifier notifier = (HandlerNotifier)owner;
                Handler handler = (Handler)value;
                Runnable runnable = (Runnable)target;

                // A null notifier throws here before the handler is touched. The runnable is then
                // removed from the handler and pendingRunnable is cleared, so the notifier no
                // longer holds it as scheduled.
                Objects.requireNonNull(notifier);
                handler.removeCallbacks(runnable);
                notifier.pendingRunnable = null;
                return;
            case 3:
                UBRemoteSource.reportLoadError((AdLoaderException) owner, (UbErrorReporting.Param)value, (UbErrorReporting)target);
                return;
            case 4:
                RichMediaAdPresenter richMediaAdPresenter = (RichMediaAdPresenter)owner;

                OMWebViewViewabilityTracker viewabilityTracker = (OMWebViewViewabilityTracker)value;
                InterstitialAdPresenter.Listener interstitialListener = (InterstitialAdPresenter.Listener) target;

                Objects.requireNonNull(richMediaAdPresenter);
                // The listener is told of the impression before the viewability tracker records
                // it, and a null presenter throws before either happens.
                interstitialListener.onAdImpressed(richMediaAdPresenter);
                viewabilityTracker.trackImpression();
                return;
            case 5:
                RichMediaWebView richMediaWebView = (RichMediaWebView)value;
                ResizeParams resizeParams = (ResizeParams) target;
                RichMediaAdContentView.handleResize((RichMediaAdContentView)owner, richMediaWebView, resizeParams);
                return;
            case 6:
                VerificationResourceMapper.mapJavaScriptResource((HashMap)owner, (Verification)value, (JavaScriptResource)target);
                return;
            default:
                // Handles code 7 and any other value by passing the beacon parser, the captured
                // list and the thrown exception to the static handler.
                VastBeaconParser.handleBeaconError((VastBeaconParser)owner, (List)value, (Exception)target);
        }
    }
}
