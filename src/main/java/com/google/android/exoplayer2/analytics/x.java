/*
 * Holds three captured objects plus kind and forwards either an AnalyticsListener event or a VAST
 * build result. invoke(Object) sends a Format with its DecoderReuseEvaluation for kind 0, and a
 * LoadEventInfo with MediaLoadData for any other kind. accept ignores kind and hands the
 * VastResult to VideoAdPresenterBuilder with the captured builder, context and listener.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.ListenerSet;
import com.smaato.sdk.core.ad.AdPresenterBuilder;
import com.smaato.sdk.core.api.SomaApiContext;
import com.smaato.sdk.video.ad.VideoAdPresenterBuilder;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.build.VastResult;

public final class x implements ListenerSet.Event, NonNullConsumer {

    // selects which of the bundled calls this instance performs
    public final int kind;
    public final Object b;
    public final Object f;
    public final Object g;

    public x(Object payload, Object detail, Object extra, int kind) {
        this.kind = kind;
        this.b = payload;
        this.f = detail;
        this.g = extra;
    }

    @Override
    public void invoke(Object listener) {
        switch (kind) {
            case 0: {
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) b;
                Format format = (Format) f;
                DecoderReuseEvaluation evaluation = (DecoderReuseEvaluation) g;
                AnalyticsListener analyticsListener = (AnalyticsListener) listener;
                // Three calls in fixed order: J, then c0 with format and evaluation, then d with
                // the literal 2. The matching branch in class t calls H, i0 and d with 1 in the
                // same order.
                analyticsListener.J(eventTime, format);
                analyticsListener.c0(eventTime, format, evaluation);
                analyticsListener.d(eventTime, 2, format);
                break;
            }
            default: {
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) b;
                LoadEventInfo loadEventInfo = (LoadEventInfo) f;
                MediaLoadData mediaLoadData = (MediaLoadData) g;
                ((AnalyticsListener) listener).T(eventTime, loadEventInfo, mediaLoadData);
                break;
            }
        }
    }

    @Override
    public void accept(Object vastResult) {
        // The VastResult argument goes last, after the three captured values in field order b, f,
        // g.
        VideoAdPresenterBuilder.buildFromVastResult((VideoAdPresenterBuilder) b, (SomaApiContext) f,
                (AdPresenterBuilder.Listener)g, (VastResult) vastResult);
    }

}
