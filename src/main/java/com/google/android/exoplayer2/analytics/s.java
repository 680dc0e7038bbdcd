/*
 * Bundles several unrelated callbacks into one final class. Each instance captures two objects in
 * b and f plus a kind, and implements five functional interfaces whose methods cast those objects
 * and forward them, usually with the call's argument, to a target method. Analytics events go
 * through invoke(Object), VAST parse and build results through accept, and interstitial, rich
 * media and banner hooks through get, apply and invoke(). Only invoke(Object) and accept read
 * kind.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.ListenerSet;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.api.SomaApiContext;
import com.smaato.sdk.core.flow.Action0;
import com.smaato.sdk.core.flow.Function1;
import com.smaato.sdk.core.util.Either;
import com.smaato.sdk.core.util.fi.NullableSupplier;
import com.smaato.sdk.interstitial.InterstitialPresenterStore;
import com.smaato.sdk.richmedia.ad.RichMediaAdResponse;
import com.smaato.sdk.richmedia.ad.RichMediaPresenterBuilder;
import com.smaato.sdk.video.ad.VideoAdPresenterBuilder;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.fi.NonNullConsumerUtils;
import com.smaato.sdk.video.vast.build.VastResult;
import com.smaato.sdk.video.vast.build.VastTreeBuilder;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.model.Linear;
import com.smaato.sdk.video.vast.model.VastScenario;
import com.smaato.sdk.video.vast.model.Verification;
import com.smaato.sdk.video.vast.model.VideoClicks;
import com.smaato.sdk.video.vast.parser.CompanionParser;
import com.smaato.sdk.video.vast.parser.LinearParser;
import com.smaato.sdk.video.vast.parser.ParseResult;
import com.smaato.sdk.video.vast.parser.VerificationParser;
import com.smaato.sdk.video.vast.parser.VideoClicksParser;

import java.util.List;
import java.util.Set;
import java.util.UUID;

public final class s implements ListenerSet.Event, Action0, NullableSupplier, Function1, NonNullConsumer {

    // selects which of the bundled calls this instance performs
    public final int kind;
    /**
     * First captured object, whose type depends on the method and kind: the EventTime in every
     * invoke(Object) branch, a builder, consumer or Set in accept, and the store, presenter
     * builder or loader in the other methods.
     */
    public final Object b;
    /**
     * Second captured object, such as the event detail for analytics, the List handed to the
     * parser helpers, or the UUID key in get.
     */
    public final Object f;

    /**
     * kind is last among the parameters but is stored first. The caller must pass a kind whose
     * branch matches the runtime types of payload and detail, or the casts throw
     * ClassCastException when the callback runs.
     */
    public s(Object payload, Object detail, int kind) {
        this.kind = kind;
        this.b = payload;
        this.f = detail;
    }

    @Override
    public void accept(Object vastTree) {
        // Values 9 to 14 pick an explicit branch. Every other kind, including 0 to 4 used by
        // invoke(Object), reaches the VideoClicksParser branch and casts b to VideoClicks.Builder.
        switch (kind) {
            case 9: {
                VideoAdPresenterBuilder.c_2 holder = (VideoAdPresenterBuilder.c_2) b;
                VastScenario vastScenario = (VastScenario) f;
                Either result = (Either) vastTree;
                // Calls buildAdPresenter on the holder's enclosing VideoAdPresenterBuilder,
                // passing the received Either with the holder's own a and c fields around the
                // captured scenario.
                holder.this$0.buildAdPresenter(result, holder.a, vastScenario, holder.c);
                break;
            }
            case 10: {
                NonNullConsumerUtils.acceptInSequence((NonNullConsumer)b, (NonNullConsumer)f, vastTree);
                break;
            }
            case 11: {
                VastTreeBuilder.a((Set)b, (NonNullConsumer)f, (VastResult)vastTree);
                break;
            }
            // Cases 12, 13, 14 and the default share one shape: a builder in b, a List in f and
            // the incoming ParseResult, passed to a static helper of the matching parser.
            case 12: {
                CompanionParser.setParsedStaticResource((Companion.Builder)b, (List)f, (ParseResult)vastTree);
                break;
            }
            case 13: {
                LinearParser.applyParsedResult((Linear.Builder) b, (List) f, (ParseResult) vastTree);
                break;
            }
            case 14: {
                VerificationParser.applyResult((Verification.Builder) b, (List)f, (ParseResult) vastTree);
                break;
            }
            default: {
                VideoClicksParser.setParsedClickThrough((VideoClicks.Builder)b, (List)f, (ParseResult) vastTree);
                break;
            }
        }
    }


    @Override
    public Object get() {
        InterstitialPresenterStore registry = (InterstitialPresenterStore) b;
        UUID requestId = (UUID) f;
        // Looks the presenter up by the UUID without removing it, so repeated calls see the same
        // entry; the get in class u removes it instead.
        return (InterstitialAdPresenter)registry.presenters.get(requestId);
    }

    @Override
    public void invoke(Object listener) {
        // Kinds 0 to 4 pick a branch; any other value uses the default, which casts f to a List.
        switch (kind) {
            case 0: {
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) b;
                Exception exception = (Exception) f;
                ((AnalyticsListener) listener).R(eventTime, exception);
                break;
            }
            case 1: {
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) b;
                String videoCodecName = (String) f;
                ((AnalyticsListener) listener).Z(eventTime, videoCodecName);
                break;
            }
            case 2: {
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) b;
                DecoderCounters videoDecoderCounters = (DecoderCounters) f;
                AnalyticsListener analyticsListener = ((AnalyticsListener) listener);
                // The same listener gets two calls in order, p0 and then l0 with the literal 2,
                // both with the same event time and counters.
                analyticsListener.p0(eventTime, videoDecoderCounters);
                analyticsListener.l0(eventTime, 2, videoDecoderCounters);
                break;
            }
            case 3: {
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) b;
                MediaLoadData mediaLoadData = (MediaLoadData) f;
                ((AnalyticsListener) listener).S(eventTime, mediaLoadData);
                break;
            }
            case 4: {
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) b;
                PlaybackException playbackException = (PlaybackException) f;
                ((AnalyticsListener) listener).j(eventTime, playbackException);
                break;
            }
            default: {
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) b;
                List metadataList = (List) f;
                ((AnalyticsListener) listener).m0(eventTime, metadataList);
                break;
            }
        }
    }

    @Override
    public Object apply(Object value) {
        // Ignores kind; the response argument is the only value not captured at construction.
        return RichMediaPresenterBuilder.forwardResponse((RichMediaPresenterBuilder) b, (SomaApiContext) f,
                (RichMediaAdResponse) value);
    }

    @Override
    public void invoke() {
        // Ignores kind and takes no argument, so the loader and view must both be captured when
        // the instance is built.
        BannerViewLoader.setBannerView((BannerViewLoader) b, (BannerView) f);
    }
}
