/*
 * Drives analytics event objects against a recording AnalyticsListener and checks the exact
 * sequence of strings it collects. A second test builds the same classes with Smaato presenter,
 * VAST parser and functional arguments and checks their effects on the objects passed in. The
 * listener shares the events list and the time instance, and JUnit gives each test a fresh
 * instance of both. Which constructor and index lead to which effect is fixed only by the
 * assertions.
 */
package com.google.android.exoplayer2.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.interstitial.InterstitialPresenterStore;
import com.smaato.sdk.video.fi.CheckedFunction;
import com.smaato.sdk.video.vast.model.AdSystem;
import com.smaato.sdk.video.vast.model.Creative;
import com.smaato.sdk.video.vast.model.InLine;
import com.smaato.sdk.video.vast.model.Linear;
import com.smaato.sdk.video.vast.model.UniversalAdId;
import com.smaato.sdk.video.vast.model.VideoClicks;
import com.smaato.sdk.video.vast.parser.ParseError;
import com.smaato.sdk.video.vast.parser.ParseResult;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

public class AnalyticsEventsTest {

    private final List<String> events = new ArrayList<>();
    /**
     * A single EventTime instance, so the listener can check by reference that the one it receives
     * is this one.
     */
    private final AnalyticsListener.EventTime time = new AnalyticsListener.EventTime();

    /**
     * Records each callback as a short string. Only the callbacks overridden here can add entries,
     * so the expected list names exactly which of them ran and in what order.
     */
    private final AnalyticsListener listener = new AnalyticsListener() {
        @Override
        public void o(EventTime eventTime, int reason) {
            // The trailing boolean is true only when the EventTime passed in is the same object as
            // the time field.
            events.add("discontinuity " + reason + " " + (eventTime == time));
        }

        @Override
        public void B(EventTime eventTime, int repeatMode) {
            events.add("repeat " + repeatMode);
        }

        @Override
        public void p0(EventTime eventTime, DecoderCounters counters) {
            events.add("video enabled");
        }

        @Override
        public void l0(EventTime eventTime, int trackType, DecoderCounters counters) {
            events.add("enabled " + trackType);
        }

        @Override
        public void u(EventTime eventTime, DecoderCounters counters) {
            events.add("audio disabled");
        }

        @Override
        public void w(EventTime eventTime, int trackType, DecoderCounters counters) {
            events.add("disabled " + trackType);
        }

        @Override
        public void H(EventTime eventTime, Format format) {
            events.add("audio format");
        }

        @Override
        public void J(EventTime eventTime, Format format) {
            events.add("video format");
        }

        @Override
        public void i0(EventTime eventTime, Format format, DecoderReuseEvaluation evaluation) {
            events.add("audio format evaluated");
        }

        @Override
        public void c0(EventTime eventTime, Format format, DecoderReuseEvaluation evaluation) {
            events.add("video format evaluated");
        }

        @Override
        public void d(EventTime eventTime, int trackType, Format format) {
            events.add("format " + trackType);
        }

        @Override
        public void T(EventTime eventTime, LoadEventInfo info, MediaLoadData data) {
            events.add("load completed");
        }

        @Override
        public void x(EventTime eventTime, DecoderCounters counters) {
            events.add("video disabled");
        }

        @Override
        public void c(EventTime eventTime, String audioCodecName) {
            events.add("audio codec " + audioCodecName);
        }
    };

    @Test
    public void playerEventsReachTheListenerInOrder() {
        // Each invoke call appends entries to events, and the single assertion below checks the
        // combined order.
        new w(time, 3, 0).invoke(listener);
        new w(time, 2, 1).invoke(listener);
        DecoderCounters counters = new DecoderCounters();
        new s(time, counters, 2).invoke(listener);
        new v(time, counters, 1).invoke(listener);
        new t(time, new Format(), new DecoderReuseEvaluation(), 0).invoke(listener);
        new x(time, new Format(), new DecoderReuseEvaluation(), 0).invoke(listener);
        new x(time, new LoadEventInfo(), new MediaLoadData(), 1).invoke(listener);
        new u(time, counters, 1).invoke(listener);
        new u(time, "opus", 2).invoke(listener);

        // Sixteen entries come from nine calls, and each callback adds exactly one entry, so some
        // calls must reach more than one callback, as the runs of "audio format", "audio format
        // evaluated" and "format 1" show.
        assertEquals(List.of("discontinuity 3 true", "repeat 2", "video enabled", "enabled 2", "audio disabled", "disabled 1",
                "audio format", "audio format evaluated", "format 1", "video format", "video format evaluated", "format 2",
                "load completed", "video disabled", "disabled 2", "audio codec opus"), events);
    }

    @Test
    public void smaatoStepsCarriedByTheAnalyticsClasses() throws Exception {
        InterstitialPresenterStore store = new InterstitialPresenterStore();
        UUID id = UUID.randomUUID();
        // A presenter with empty methods, since only its identity matters for the assertSame
        // checks.
        InterstitialAdPresenter presenter = new InterstitialAdPresenter() {
            public void onCloseClicked() { }
            public void release() { }
        };
        store.presenters.put(id, presenter);
        // The presenter is put into the store's map by hand. The first lookup leaves the entry in
        // place and the second removes it, as the two checks on store.presenters show.
        assertSame(presenter, new s(store, id, 0).get());
        assertSame(presenter, store.presenters.get(id));
        assertSame(presenter, new u(store, id, 0).get());
        assertEquals(null, store.presenters.get(id));

        Linear.Builder linear = new Linear.Builder();
        List<ParseError> errors = new ArrayList<>();
        VideoClicks clicks = new VideoClicks.Builder().build();
        ParseError clickError = ParseError.buildFrom("ClickThrough", new Exception());
        // The parse result carries both a value and one error. The value is expected on the built
        // Linear, and the error is appended to the shared errors list.
        new s(linear, errors, 13).accept(new ParseResult.Builder<>().setResult(clicks).setErrors(List.of(clickError)).build());
        assertSame(clicks, linear.build().videoClicks);
        assertEquals(List.of(clickError), errors);

        Creative.Builder creative = new Creative.Builder();
        UniversalAdId adId = new UniversalAdId.Builder().setValue("unit").build();
        // Only the value is checked here, and this result carries no errors.
        new u(creative, errors, 9).accept(new ParseResult.Builder<>().setResult(adId).build());
        assertSame(adId, creative.build().universalAdId);

        InLine.Builder inLine = new InLine.Builder();
        AdSystem adSystem = new AdSystem.Builder().setServerName("smaato").build();
        new v(inLine, errors, 5).accept(new ParseResult.Builder<>().setResult(adSystem).build());
        assertSame(adSystem, inLine.build().adSystem);

        AtomicReference<Object> result = new AtomicReference<>();
        CountDownLatch latch = new CountDownLatch(1);
        // The supplier's value lands in the AtomicReference, and the latch count drops from 1 to
        // 0.
        new t(result, (com.smaato.sdk.core.util.fi.NullableSupplier<Object>) () -> "built", latch, 0).invoke();
        assertEquals("built", result.get());
        assertEquals(0, latch.getCount());

        CheckedFunction<Integer, Integer> plusOne = n -> n + 1;
        CheckedFunction<Integer, String> show = n -> "#" + n;
        // The functions are applied in the order given: 2 goes through plusOne to 3, then show
        // turns it into "#3".
        assertEquals("#3", new v(plusOne, show, 0).apply(2));
    }
}
