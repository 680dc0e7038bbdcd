package com.google.android.exoplayer2.decoder;

/** Stand-in for ExoPlayer's decoder reuse evaluation (only passed on here). */
public class DecoderReuseEvaluation {
}
