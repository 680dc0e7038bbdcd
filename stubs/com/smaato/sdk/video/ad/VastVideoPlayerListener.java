package com.smaato.sdk.video.ad;

/** Stand-in for the Smaato SDK's video player listener: the presenter it reports to. */
public class VastVideoPlayerListener {
    public final Outer outer;

    public VastVideoPlayerListener(Outer outer) {
        this.outer = outer;
    }

    public interface Outer {
        void onAdClosed();
    }
}
