package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

import java.util.List;

/**
 * Stand-in for ExoPlayer's analytics listener, under the shortened names the analytics events
 * call; each event does nothing unless a listener overrides it.
 */
public interface AnalyticsListener {

    default void R(EventTime eventTime, Exception exception) {
    }

    default void Z(EventTime eventTime, String videoCodecName) {
    }

    default void p0(EventTime eventTime, DecoderCounters counters) {
    }

    default void l0(EventTime eventTime, int trackType, DecoderCounters counters) {
    }

    default void S(EventTime eventTime, MediaLoadData mediaLoadData) {
    }

    default void j(EventTime eventTime, PlaybackException error) {
    }

    default void m0(EventTime eventTime, List metadataList) {
    }

    default void H(EventTime eventTime, Format format) {
    }

    default void i0(EventTime eventTime, Format format, DecoderReuseEvaluation evaluation) {
    }

    default void d(EventTime eventTime, int trackType, Format format) {
    }

    default void M(EventTime eventTime, TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
    }

    default void u(EventTime eventTime, DecoderCounters counters) {
    }

    default void w(EventTime eventTime, int trackType, DecoderCounters counters) {
    }

    default void A(EventTime eventTime, Metadata metadata) {
    }

    default void o(EventTime eventTime, int reason) {
    }

    default void B(EventTime eventTime, int repeatMode) {
    }

    default void J(EventTime eventTime, Format format) {
    }

    default void c0(EventTime eventTime, Format format, DecoderReuseEvaluation evaluation) {
    }

    default void T(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
    }

    default void U(EventTime eventTime, MediaLoadData mediaLoadData) {
    }

    default void x(EventTime eventTime, DecoderCounters counters) {
    }

    default void c(EventTime eventTime, String audioCodecName) {
    }

    default void p(EventTime eventTime, PlaybackParameters playbackParameters) {
    }

    default void j0(EventTime eventTime, Player.Commands availableCommands) {
    }

    /** When an event happened (only passed on here). */
    final class EventTime {
    }
}
