package com.google.android.exoplayer2.metadata;

/** Stand-in for ExoPlayer's metadata (only passed on here). */
public class Metadata {
}
