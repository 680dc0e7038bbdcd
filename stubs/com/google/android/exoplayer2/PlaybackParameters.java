package com.google.android.exoplayer2;

/** Stand-in for ExoPlayer's playback speed and pitch (only passed on here). */
public class PlaybackParameters {
}
