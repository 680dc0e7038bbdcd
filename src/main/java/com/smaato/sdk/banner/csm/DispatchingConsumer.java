/*
 * Packs one of nine deferred actions into a single Consumer type. Two values are captured at
 * construction and combined with the argument later passed to accept(). The kind fixed at
 * construction decides how the three values are cast and which call receives them. Examples are
 * registering a module with a DiRegistry, reporting a web or interstitial error to a listener, and
 * handing an exception and a List to ArrayXmlClassParser. The argument's runtime type must match
 * what the kind expects, or the cast throws ClassCastException.
 */
package com.smaato.sdk.banner.csm;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import androidx.emoji2.text.f_2;

import com.iab.omid.library.smaato.adsession.media.MediaEvents;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.AdPresenterNameShaper;
import com.smaato.sdk.core.browser.BrowserModel;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.openmeasurement.OMVideoViewabilityTracker;
import com.smaato.sdk.core.openmeasurement.VideoProps;
import com.smaato.sdk.core.util.Threads;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.webview.BaseWebViewClient;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialAd;
import com.smaato.sdk.interstitial.InterstitialError;
import com.smaato.sdk.interstitial.csm.InterstitialCsmModuleInterface;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.parser.ArrayXmlClassParser;

import java.util.List;
import java.util.Objects;

public final class DispatchingConsumer implements Consumer {
    // Selects which captured action accept() performs.
    public final int kind;
    /**
     * Value captured at construction; its required type depends on kind, such as a module
     * interface for kinds 0, 5 and 7, or a request or ad object for kinds 1 and 4.
     */
    public final Object target;
    /**
     * Second captured value, cast per kind alongside target.
     */
    public final Object payload;

    /**
     * The kind comes last in the argument list, although it is stored first.
     */
    public DispatchingConsumer(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void accept(Object object) {
        switch (kind) {
            case 0: BannerCsmModuleInterface.registerCsmModule((BannerCsmModuleInterface) this.target, (AdPresenterNameShaper) this.payload, (DiRegistry) object); return;
            // For kinds 1 and 4 the argument itself is the callback, and the captured values
            // become the arguments passed to it.
            case 1: {
                WebResourceRequest request = (WebResourceRequest) this.target;
                WebResourceResponse response = (WebResourceResponse) this.payload;
                ((BrowserModel.Callback) object).onHttpError(request, response);
                return;
            }
            case 2: OMVideoViewabilityTracker.a((OMVideoViewabilityTracker) this.target, (VideoProps) this.payload, (MediaEvents) object); return;
            case 3: BaseWebViewClient.reportError((WebResourceError) this.target, (WebResourceRequest) this.payload, (BaseWebViewClient.WebViewClientCallback) object); return;
            case 4: {
                InterstitialAd interstitialAd = (InterstitialAd) this.target;
                InterstitialError interstitialError = (InterstitialError) this.payload;
                ((EventListener) object).onAdError(interstitialAd, interstitialError);
                return;
            }
            case 5: InterstitialCsmModuleInterface.registerCsmModule((InterstitialCsmModuleInterface) this.target, (AdPresenterNameShaper) this.payload, (DiRegistry) object); return;
            case 6: {
                com.smaato.sdk.rewarded.k rewardedComponent = (com.smaato.sdk.rewarded.k) this.target;
                AdPresenter adPresenter = (AdPresenter) this.payload;
                com.smaato.sdk.rewarded.EventListener eventListener = (com.smaato.sdk.rewarded.EventListener) object;
                // Throws NullPointerException on a null component before anything is handed to the
                // UI thread.
                Objects.requireNonNull(rewardedComponent);
                // Passes the component, listener and presenter to Threads.runOnUi rather than
                // acting on them here.
                Threads.runOnUi(new f_2(rewardedComponent, eventListener, adPresenter, 6));
                return;
            }
            case 7: VideoModuleInterface.registerAdPresenterModule((VideoModuleInterface) this.target, (AdPresenterNameShaper) this.payload, (DiRegistry) object); return;
            // Any kind outside 0 to 7 ends here, so the argument must be an Exception and the
            // payload a List.
            default:
                ArrayXmlClassParser.addParseException((ArrayXmlClassParser) this.target, (List) this.payload, (Exception) object);
                return;
        }
    }
}
