package com.smaato.sdk.richmedia.mraid.dataprovider;

/** Stand-in for the Smaato SDK's MRAID exposure (only passed on here). */
public class MraidExposureProperties {
}
