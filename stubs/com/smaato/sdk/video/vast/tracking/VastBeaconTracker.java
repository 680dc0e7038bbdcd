package com.smaato.sdk.video.vast.tracking;

import com.smaato.sdk.video.vast.model.VastBeaconEvent;

/** Stand-in for the Smaato SDK's VAST beacon tracker (no beacons are sent here). */
public class VastBeaconTracker {

    public static void onBeaconError(VastBeaconTracker tracker, VastBeaconEvent event, Exception exception) {
    }
}
