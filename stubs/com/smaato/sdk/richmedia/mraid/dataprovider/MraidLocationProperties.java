package com.smaato.sdk.richmedia.mraid.dataprovider;

/** Stand-in for the Smaato SDK's MRAID location (only passed on here). */
public class MraidLocationProperties {
}
