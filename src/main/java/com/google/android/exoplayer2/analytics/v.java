/*
 * Packs two captured objects and kind into callbacks for analytics metadata and decoder events, ad
 * repository and rich media build errors, rich media web view loading, VAST parser results, and
 * chaining two CheckedFunctions. invoke(Object) treats its argument as an AnalyticsListener for
 * kinds 0 and 1, an AdLoaderException for 2, a Throwable for 3 and an Emitter for any other value.
 * accept reads kind from 6 upward; apply ignores it.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.util.ListenerSet;
import com.smaato.sdk.core.ad.AdLoaderException;
import com.smaato.sdk.core.ad.AdPresenterBuilder;
import com.smaato.sdk.core.flow.Action1;
import com.smaato.sdk.core.flow.Emitter;
import com.smaato.sdk.core.repository.AdRepository;
import com.smaato.sdk.core.repository.AdTypeStrategy;
import com.smaato.sdk.richmedia.ad.RichMediaPresenterBuilder;
import com.smaato.sdk.richmedia.ad.RichMediaWebViewCallback;
import com.smaato.sdk.richmedia.ad.RichMediaWebViewLoader;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidEnvironmentProperties;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;
import com.smaato.sdk.video.fi.CheckedFunction;
import com.smaato.sdk.video.fi.CheckedFunctionUtils;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Ad;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.model.Creative;
import com.smaato.sdk.video.vast.model.Icon;
import com.smaato.sdk.video.vast.model.InLine;
import com.smaato.sdk.video.vast.parser.AdParser;
import com.smaato.sdk.video.vast.parser.CompanionParser;
import com.smaato.sdk.video.vast.parser.CreativeParser;
import com.smaato.sdk.video.vast.parser.IconParser;
import com.smaato.sdk.video.vast.parser.InLineParser;
import com.smaato.sdk.video.vast.parser.ParseResult;

import java.util.List;

public final class v implements ListenerSet.Event, Action1, CheckedFunction, NonNullConsumer {

    // selects which of the bundled calls this instance performs
    public final int kind;
    public final Object b;
    public final Object f;

    public v(Object payload, Object detail, int kind) {
        this.kind = kind;
        this.b = payload;
        this.f = detail;
    }

    @Override
    public void invoke(Object listener) {
        switch (kind) {
            case 0: {
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) b;
                Metadata metadata = (Metadata) f;
                ((AnalyticsListener) listener).A(eventTime, metadata);
                break;
            }
            case 1: {
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) b;
                DecoderCounters counters = (DecoderCounters) f;
                AnalyticsListener analyticsListener = (AnalyticsListener) listener;
                // Two calls in order, u and then w with the literal 1 and the same counters; the
                // matching branch in class u passes 2 to w.
                analyticsListener.u(eventTime, counters);
                analyticsListener.w(eventTime, 1, counters);
                break;
            }
            case 2:
                ((AdRepository.Listener)b).onAdLoadError((AdTypeStrategy)f, (AdLoaderException) listener);
                break;
            case 3: {
                RichMediaPresenterBuilder.notifyBuildError((RichMediaPresenterBuilder) b,
                        (AdPresenterBuilder.Listener)f, (Throwable)listener);
                break;
            }
            default: {
                // In this branch b is the web view loader, f the HTML to load, and the argument
                // the Emitter the new view's callback is given.
                RichMediaWebViewLoader loader = (RichMediaWebViewLoader) b;
                String html = (String) f;
                // The properties take the package name from the loader's context and the loader's
                // adSpaceId, and are built before the view exists.
                MraidEnvironmentProperties environmentProperties
                        = new MraidEnvironmentProperties.Builder(loader.context.getPackageName(), loader.adSpaceId).build();
                // A new view is created from the loader's factory on each call, so every
                // invocation loads into its own view.
                final RichMediaWebView webView = loader.webViewFactory.create(loader.context);
                // The callback is attached before loadData runs, so it is already set on the view
                // when loading starts.
                webView.setCallback(new RichMediaWebViewCallback(loader, webView, (Emitter) listener));
                webView.loadData(html, environmentProperties);
                break;
            }
        }
    }

    @Override
    public void accept(Object value) {
        // 6 to 9 each pick a parser helper; any other kind uses InLineParser.setParsedChild.
        switch (kind) {
            case 6:
                AdParser.setParsedInLine((Ad.Builder)b, (List)f, (ParseResult)value);
                break;
            case 7:
                CompanionParser.setParsedTrackingEvents((Companion.Builder) b, (List)f, (ParseResult)value);
                break;
            case 8:
                CreativeParser.setParsedLinear((Creative.Builder) b, (List)f, (ParseResult)value);
                break;
            case 9:
                IconParser.setParsedIconClicks((Icon.Builder)b, (List)f, (ParseResult)value);
                break;
            default:
                InLineParser.setParsedChild((InLine.Builder)b, (List)f, (ParseResult)value);
                break;
        }
    }

    @Override
    public Object apply(Object value) {
        // Ignores kind; b and f are the two functions, passed in that order with the input to
        // applyInSequence.
        return CheckedFunctionUtils.applyInSequence((CheckedFunction)b, (CheckedFunction)f, value);
    }
}
