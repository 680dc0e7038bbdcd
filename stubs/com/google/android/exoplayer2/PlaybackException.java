package com.google.android.exoplayer2;

/** Stand-in for ExoPlayer's playback failure (only passed on here). */
public class PlaybackException extends Exception {
}
