package com.google.android.exoplayer2.source;

/** Stand-in for ExoPlayer's load event info (only passed on here). */
public class LoadEventInfo {
}
