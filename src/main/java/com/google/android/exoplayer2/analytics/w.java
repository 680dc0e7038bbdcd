/*
 * Forwards one of two AnalyticsListener events, each carrying an EventTime and a single int: kind
 * 0 passes the int to o as a discontinuity reason, and any other kind passes it to B as the old
 * repeat mode.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

public final class w implements ListenerSet.Event {

    // selects which of the bundled calls this instance performs
    public final int kind;
    public final AnalyticsListener.EventTime b;
    /**
     * Stored as a primitive int, so invoke needs no cast or unboxing to use it.
     */
    public final int f;

    public w(AnalyticsListener.EventTime eventTime, int value, int kind) {
        this.kind = kind;
        this.b = eventTime;
        this.f = value;
    }

    @Override
    public final void invoke(Object listener) {
        switch (kind) {
            case 0: {
                final AnalyticsListener.EventTime eventTime = this.b;
                final int discontinuityReason = this.f;
                ((AnalyticsListener)listener).o(eventTime, discontinuityReason);
                break;
            }
            default: {
                final AnalyticsListener.EventTime eventTime = this.b;
                final int oldRepeatMode = this.f;
                ((AnalyticsListener)listener).B(eventTime, oldRepeatMode);
                break;
            }
        }
    }
}
