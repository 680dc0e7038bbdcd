/*
 * Holds three captured objects, b, f and g, plus kind, so targets that need three fixed values and
 * the call's argument fit one callback. invoke(Object) and apply read kind and choose between an
 * explicit case 0 and a default. accept and invoke() ignore kind. The listener events carry a
 * Format with its DecoderReuseEvaluation or track groups with selections. The other methods
 * forward to VAST player creation, banner request building, rich media web view handling and a
 * latch-based blocking helper.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.util.ListenerSet;
import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.banner.widget.BlockingUtils;
import com.smaato.sdk.core.KeyValuePairs;
import com.smaato.sdk.core.ad.AdSettings;
import com.smaato.sdk.core.api.SomaApiContext;
import com.smaato.sdk.core.flow.Action0;
import com.smaato.sdk.core.flow.Function1;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.Either;
import com.smaato.sdk.core.util.fi.NullableSupplier;
import com.smaato.sdk.richmedia.ad.RichMediaAdResponse;
import com.smaato.sdk.richmedia.ad.RichMediaPresenterBuilder;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.player.VastVideoPlayerCreator;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

public final class t implements ListenerSet.Event, Action0, NonNullConsumer, Function1 {

    // selects which of the bundled calls this instance performs
    public final int kind;
    public final Object b;
    public final Object f;
    public final Object g;

    /**
     * Parameter order is payload, detail, extra, kind; kind must match the types the chosen method
     * will cast to.
     */
    public t(Object payload, Object detail, Object extra, int kind) {
        this.kind = kind;
        this.b = payload;
        this.f = detail;
        this.g = extra;
    }


    @Override
    public void invoke(Object listener) {
        // Only 0 is explicit; every other kind runs the track-selection branch and casts f and g
        // accordingly.
        switch (kind) {
            case 0: {
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) b;
                Format format = (Format) f;
                DecoderReuseEvaluation evaluation = (DecoderReuseEvaluation) g;
                AnalyticsListener analyticsListener = (AnalyticsListener) listener;
                // Three calls on the same listener in fixed order: H with the format, i0 with
                // format and evaluation, then d with the literal 1 and the format.
                analyticsListener.H(eventTime, format);
                analyticsListener.i0(eventTime, format, evaluation);
                analyticsListener.d(eventTime, 1, format);
                break;
            }
            default: {
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) b;
                TrackGroupArray trackGroups = (TrackGroupArray) f;
                TrackSelectionArray trackSelections = (TrackSelectionArray) g;
                ((AnalyticsListener) listener).M(eventTime, trackGroups, trackSelections);
                break;
            }
        }
    }

    @Override
    public void accept(Object result) {
        // Ignores kind; the Either argument goes last after the three captured values.
        VastVideoPlayerCreator.a((VastVideoPlayerCreator) b, (Logger) f,
                (NonNullConsumer)g, (Either) result);
    }

    @Override
    public Object apply(Object value) {
        // kind 0 builds a banner ad request from the AdSettings argument. Any other value forwards
        // the web view argument with the captured context and response.
        switch (kind) {
            case 0:
                return BannerViewLoader.createAdRequest((BannerViewLoader)b, (KeyValuePairs)f, (BannerViewLoader.d_2)g, (AdSettings) value);
            default:
                return RichMediaPresenterBuilder.forwardWebView((RichMediaPresenterBuilder) b, (SomaApiContext) f,
                        (RichMediaAdResponse) g, (RichMediaWebView) value);
        }
    }

    @Override
    public void invoke() {
        // Takes no argument; the AtomicReference, supplier and CountDownLatch are all passed to
        // storeAndRelease as captured.
        BlockingUtils.storeAndRelease((AtomicReference)b, (NullableSupplier) f, (CountDownLatch) g);
    }
}
