package com.smaato.sdk.core.openmeasurement;

import com.iab.omid.library.smaato.adsession.media.MediaEvents;

/** Stand-in for the Smaato SDK's Open Measurement video tracker (no measurement here). */
public class OMVideoViewabilityTracker {

    public static void a(OMVideoViewabilityTracker tracker, VideoProps videoProps, MediaEvents mediaEvents) {
    }
}
