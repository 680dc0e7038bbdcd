package com.smaato.sdk.video.vast.build;

/** Stand-in for the Smaato SDK's VAST build result (only passed on here). */
public class VastResult {
}
