package com.google.android.exoplayer2.source;

/** Stand-in for ExoPlayer's media load data (only passed on here). */
public class MediaLoadData {
}
