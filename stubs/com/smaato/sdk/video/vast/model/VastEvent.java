package com.smaato.sdk.video.vast.model;

/** Stand-in for the Smaato SDK's VAST tracking events (no constant is named here). */
public enum VastEvent {
}
