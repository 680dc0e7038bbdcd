package com.smaato.sdk.richmedia.mraid.dataprovider;

/** Stand-in for the Smaato SDK's MRAID placement type (only passed on here). */
public class PlacementType {
}
