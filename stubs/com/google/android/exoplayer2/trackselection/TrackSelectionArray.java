package com.google.android.exoplayer2.trackselection;

/** Stand-in for ExoPlayer's track selections (only passed on here). */
public class TrackSelectionArray {
}
