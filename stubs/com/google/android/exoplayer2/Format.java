package com.google.android.exoplayer2;

/** Stand-in for ExoPlayer's media format (only passed on here). */
public class Format {
}
