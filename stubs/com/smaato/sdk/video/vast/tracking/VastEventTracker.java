package com.smaato.sdk.video.vast.tracking;

import com.smaato.sdk.video.vast.tracking.macro.PlayerState;

import java.util.List;

/** Stand-in for the Smaato SDK's VAST event tracker (no events are sent here). */
public class VastEventTracker {

    public static void trackEvents(VastEventTracker tracker, PlayerState playerState, List events) {
    }
}
