package com.smaato.sdk.video.vast.tracking.macro;

/** Stand-in for the Smaato SDK's player state for VAST macros (only passed on here). */
public class PlayerState {
}
