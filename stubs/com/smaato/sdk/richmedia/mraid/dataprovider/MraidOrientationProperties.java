package com.smaato.sdk.richmedia.mraid.dataprovider;

/** Stand-in for the Smaato SDK's MRAID orientation properties (only passed on here). */
public class MraidOrientationProperties {
}
