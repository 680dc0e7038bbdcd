package com.google.android.exoplayer2.source;

/** Stand-in for ExoPlayer's track groups (only passed on here). */
public class TrackGroupArray {
}
