package com.smaato.sdk.video.vast.model;

/** Stand-in for the Smaato SDK's VAST beacon events (only passed on here). */
public class VastBeaconEvent {
}
