package com.google.android.exoplayer2;

/** Stand-in for ExoPlayer's player; only its available-commands type is passed on here. */
public interface Player {

    final class Commands {
    }
}
