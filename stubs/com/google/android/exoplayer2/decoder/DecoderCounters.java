package com.google.android.exoplayer2.decoder;

/** Stand-in for ExoPlayer's decoder counters (only passed on here). */
public class DecoderCounters {
}
