package com.smaato.sdk.video.vast.tracking;

import com.smaato.sdk.video.vast.model.Tracking;

import java.util.LinkedList;

/** Stand-in for the Smaato SDK's VAST event tracker factory: the trackings it gathers. */
public class VastEventTrackerCreator {

    public static void addTracking(Tracking tracking, LinkedList trackings) {
        trackings.add(tracking);
    }
}
