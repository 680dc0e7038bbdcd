package com.smaato.sdk.richmedia.mraid.dataprovider;

/** Stand-in for the Smaato SDK's MRAID audio volume (only passed on here). */
public class MraidAudioVolumeLevel {
}
