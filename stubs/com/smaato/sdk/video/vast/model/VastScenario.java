package com.smaato.sdk.video.vast.model;

/** Stand-in for the Smaato SDK's VAST scenario (only passed on here). */
public class VastScenario {
}
