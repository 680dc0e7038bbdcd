package com.smaato.sdk.richmedia.mraid.dataprovider;

/** Stand-in for the Smaato SDK's MRAID app orientation (only passed on here). */
public class MraidAppOrientation {
}
