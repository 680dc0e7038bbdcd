package com.google.android.exoplayer2.util;

/** Stand-in for ExoPlayer's listener set; only its event type is used here. */
public final class ListenerSet {

    public interface Event<T> {
        void invoke(T listener);
    }
}
