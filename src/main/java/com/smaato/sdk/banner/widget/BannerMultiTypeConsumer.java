/*
 * Pairs two captured values with a numeric action code so that one Consumer class covers ad
 * loading, error reporting, web view errors, rewarded events, MRAID resize, VAST parsing and VAST
 * tracking. target and argument are fixed when the object is built, and the value given to
 * accept() completes the call. The type chooses which of twelve actions runs. Casts happen only
 * inside accept(), so a type code paired with values of the wrong class fails there with
 * ClassCastException.
 */
package com.smaato.sdk.banner.widget;

import android.graphics.Rect;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import com.chartboost.sdk.impl.n1;
import com.smaato.sdk.core.UbErrorReporting;
import com.smaato.sdk.core.ad.AdLoader;
import com.smaato.sdk.core.ad.AdLoaderException;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.util.Threads;
import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.webview.BaseWebViewClient;
import com.smaato.sdk.rewarded.EventListener;
import com.smaato.sdk.rewarded.RewardedAdEventNotifier;
import com.smaato.sdk.richmedia.mraid.presenter.ResizeParams;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.video.vast.model.VastBeaconEvent;
import com.smaato.sdk.video.vast.model.Verification;
import com.smaato.sdk.video.vast.parser.ParseResult;
import com.smaato.sdk.video.vast.parser.RegistryXmlParser;
import com.smaato.sdk.video.vast.parser.VerificationParser;
import com.smaato.sdk.video.vast.tracking.VastBeaconTracker;
import com.smaato.sdk.video.vast.tracking.VastEventTracker;
import com.smaato.sdk.video.vast.tracking.macro.PlayerState;
import com.smaato.sdk.video.vast.widget.element.VastElementException;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenterImpl;

import java.util.List;
import java.util.Objects;

public final class BannerMultiTypeConsumer implements Consumer {
    /**
     * Both captured values are read on every accept() call, so one instance can be invoked many
     * times with different third values.
     */
    public final Object target;
    public final Object argument;
    // Selects which action accept() performs
    public final int type;

    public BannerMultiTypeConsumer(Object target, Object argument, int type) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                // The loader, the presenter captured at construction and the presenter passed to
                // accept() are all handed on to replaceAdPresenter.
                BannerViewLoader.replaceAdPresenter((BannerViewLoader) this.target, (AdPresenter) this.argument, (AdPresenter) obj);
                return;
            case 1:
                AdLoader.notifyLoadFailure((AdLoader) this.target, (Exception) this.argument, (AdLoader.Listener) obj);
                return;
            case 2: {
                AdLoaderException exception = (AdLoaderException) this.target;
                UbErrorReporting.Param param = (UbErrorReporting.Param) this.argument;
                ((UbErrorReporting) obj).report(exception.getErrorType(), param);
                return;
            }
            case 3:
                BaseWebViewClient.reportHttpError((WebResourceRequest) this.target, (WebResourceResponse) this.argument, (BaseWebViewClient.WebViewClientCallback) obj);
                return;
            case 4: {
                RewardedAdEventNotifier notifier = (RewardedAdEventNotifier) this.target;
                AdPresenter presenter = (AdPresenter) this.argument;
                EventListener listener = (EventListener) obj;
                // Checking the notifier here makes a null notifier fail on the calling thread,
                // rather than later inside the UI-thread task.
                Objects.requireNonNull(notifier);
                // The work is posted to the UI thread through Threads.runOnUi, carrying the
                // notifier, listener, presenter and the code 4.
                Threads.runOnUi(new n1(notifier, listener, presenter, 4));
                return;
            }
            case 5: {
                Rect firstRect = (Rect) this.target;
                Rect secondRect = (Rect) this.argument;
                ((Consumer) obj).accept(new ResizeParams(firstRect, secondRect));
                return;
            }
            case 6:
                RichMediaAdContentView.forwardCallbackEvent((RichMediaAdContentView) this.target, (RichMediaAdContentView.Callback) this.argument, (Whatever) obj);
                return;
            case 7:
                // Types 7 and 9, and the default, route an error to a consumer, tracker or
                // listener rather than a result.
                RegistryXmlParser.deliverError((String) this.target, (Exception) this.argument, (Consumer) obj);
                return;
            case 8:
                VerificationParser.applyResult((Verification.Builder) this.target, (List) this.argument, (ParseResult) obj);
                return;
            case 9:
                VastBeaconTracker.onBeaconError((VastBeaconTracker) this.target, (VastBeaconEvent) this.argument, (Exception) obj);
                return;
            case 10:
                VastEventTracker.trackEvents((VastEventTracker) this.target, (PlayerState) this.argument, (List) obj);
                return;
            // Covers type 11 and any other value without its own case.
            default:
                VastElementPresenterImpl.notifyError((VastElementPresenterImpl) this.target, (VastElementException) this.argument, (VastElementPresenter.Listener) obj);
                return;
        }
    }
}
